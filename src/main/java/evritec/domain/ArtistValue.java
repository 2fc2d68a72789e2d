/*
 * Holds one artist's id and name as plain bean properties, with no database access of its own.
 */
package evritec.domain;

// An artist
public class ArtistValue {
    int artistId;
    String name;

    public void setArtistId(int artistId) { this.artistId = artistId; }

    public int getArtistId() { return artistId; }

    public void setName(String name) { this.name = name; }

    public String getName() { return name; }
}
