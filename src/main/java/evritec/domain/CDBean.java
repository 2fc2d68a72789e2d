/*
 * Loads one CD into the inherited CDValue fields. The caller sets cdId, then retrieve() joins cd
 * with artist and category so that a single row carries both names. A missing id raises
 * NotFoundException, and any failure is logged and then rethrown.
 */
package evritec.domain;

import framework.domain.NotFoundException;
import framework.util.ConnectionHelper;
import framework.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

// A CD read by its id, with its artist's and category's names
public class CDBean extends CDValue {
    public void retrieve() throws Exception {
        // set up SQL string
        String sql = "SELECT title, cd.artist_id, artist.name AS artist_name, "
                     + "cd.category_id, category.name AS category_name, "
                     + "list_price, price, year, image "
                     + "FROM cd, artist, category "
                     + "WHERE cd.artist_id=artist.artist_id "
                     + "AND cd.category_id=category.category_id AND cd_id=?";
        Connection connection = null;
        try {
            connection = ConnectionHelper.getConnection();

            // prepare SQL
            PreparedStatement ps = connection.prepareStatement(sql);
            // cdId must already be set; it fills the only placeholder, the cd_id condition.
            ps.setInt(1, cdId);

            // execute this prepared statement
            ResultSet rs = ps.executeQuery();

            // Only the first row is read. Because of the inner joins, a CD whose artist or
            // category row is absent also yields no row, and so it is reported as not found too.
            if (!rs.next())
                throw new NotFoundException("CD " + cdId + " not found");
            title = rs.getString("title");
            // Joined columns are read by the names and aliases in the SELECT, so renaming one
            // there means renaming it here.
            artistId = rs.getInt("artist_id");
            artistName = rs.getString("artist_name");
            categoryId = rs.getInt("category_id");
            categoryName = rs.getString("category_name");
            listPrice = rs.getDouble("list_price");
            price = rs.getDouble("price");
            year = rs.getString("year");
            image = rs.getString("image");
        } catch (Exception e) {
            Log.write(e);
            throw e;
        } finally {
            try {
                // Close errors are ignored so they cannot replace an exception already thrown by
                // the try block.
                connection.close();
            } catch (Exception e) {}
        }
    }
}
