package n.j.b;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in for kotlin.jvm.internal.TypeIntrinsics under its shortened name, handing on to it. */
public final class i {

    public static List a(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
