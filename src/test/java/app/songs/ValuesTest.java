/*
 * Pins small value behaviours of the songs code: the order TitleComparator gives, what the
 * CommonUtils string helpers return for null, and the equality, hash and text form of the entity
 * classes. Expected values are written out literally, so any change in these behaviours fails
 * here.
 */
package app.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.recent.data.RecentSongEntity;
import app.songs.db.SongEntity;
import app.songs.sort.TitleComparator;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ValuesTest {

    /**
     * The id is the title's length, so two calls with the same title build equal entities; for
     * example, titled("beta") has id 4.
     */
    private static SongEntity titled(String title) {
        return new SongEntity(title.length(), title, null, 0L, null, 0);
    }

    @Test
    public void titlesStartingWithALetterComeFirstInAnyCase() {
        SongEntity untitled = new SongEntity(0, null, null, 0L, null, 0);
        List<SongEntity> songs = new ArrayList<>(Arrays.asList(titled("9 Lives"), titled("beta"), untitled, titled("_intro"), titled("Alpha"), titled("")));
        songs.sort(TitleComparator.INSTANCE);
        // Titles starting with a letter come first regardless of case, then the null and empty
        // titles, then the digit before the underscore.
        assertEquals(Arrays.asList(titled("Alpha"), titled("beta"), untitled, titled(""), titled("9 Lives"), titled("_intro")), songs);
    }

    @Test
    public void commonUtilsHelpersDoWhatTheirCommentsSay() {
        assertEquals(4f, CommonUtils.lerp(10f, 4f, 0.5f, 1f), 0f);
        assertEquals(5, CommonUtils.addLength("abc", 2));
        // A null counts as four characters, matching the text "null" that concat gives.
        assertEquals(6, CommonUtils.addLength(null, 2));
        assertEquals("anull", CommonUtils.concat("a", null));
        assertEquals("abc", CommonUtils.concat3("a", "b", "c"));
        assertEquals("null!", CommonUtils.newBuilder(null).append('!').toString());
    }

    @Test
    public void entitiesCompareAllFieldsAndSpellThemOut() {
        SongEntity song = new SongEntity(5, null, null, 0L, null, 1);
        assertEquals(143145756, song.hashCode());
        assertEquals(new SongEntity(5, null, null, 0L, null, 1), song);
        assertNotEquals(new SongEntity(5, null, null, 0L, null, -1), song);
        assertEquals("SongEntity(songId=5, songName=null, artistName=null, duration=0, albumId=null, isFav=1)", song.toString());
        RecentSongEntity recent = new RecentSongEntity(2, "", "");
        assertEquals(1922, recent.hashCode());
        assertNotEquals(new RecentSongEntity(2, "", "later"), recent);
        assertEquals("RecentSongEntity(songId=2, albumId=a, lastPlayed=t)", new RecentSongEntity(2, "a", "t").toString());
    }
}
