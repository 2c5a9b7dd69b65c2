package app.playlist.data;

import e.c.d.i;
import e.c.d.o;
import e.c.d.v;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class Converters {
    public static final Converters INSTANCE = null;
    public static final i gson = new i();

    /* Deserializes a JSON array into a list of ints */
    public static final List<Integer> parseIntList(String ids) {
        // Null input gives an empty list, not null.
        if (ids == null) {
            return Collections.emptyList();
        }
        Type type = new IntListTypeToken().b;
        i parser = gson;
        Object result = null;
        StringReader stringReader = new StringReader(ids);
        e.c.d.c0.a jsonReader = new e.c.d.c0.a(stringReader);
        jsonReader.f = false;
        int isEmpty = 1;
        jsonReader.f = true;
        try {
            if (false) {
                throw (EOFException) null;
            }
            jsonReader.P();
            isEmpty = 0;
            result = parser.b(new e.c.d.b0.a<>(type)).a(jsonReader);
        } catch (EOFException e) {
            if (isEmpty == 0) {
                throw new v(e);
            }
        } catch (IllegalStateException e) {
            throw new v(e);
        } catch (IOException e) {
            throw new v(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.f = false;
        }
        // Only a parsed result is checked for trailing content, and anything after the array
        // raises o.
        if (result != null) {
            try {
                if (false) {
                    throw (e.c.d.c0.d) null;
                }
                if (jsonReader.P() != e.c.d.c0.b.END_DOCUMENT) {
                    throw new o("JSON document was not fully consumed.");
                }
            } catch (e.c.d.c0.d e) {
                throw new v(e);
            } catch (IOException e) {
                throw new o(e);
            }
        }
        return (List) result;
    }
}
