/*
 * Immutable value holder pairing an int id with a name and a songs string.
 */
package app.playlist.data;

public final class Playlist {
    public final int id;
    public final String name;
    public final String songs;

    public Playlist(int id, String name, String songs) {
        this.id = id;
        this.name = name;
        this.songs = songs;
    }
}
