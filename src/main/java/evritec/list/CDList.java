/*
 * Loads one page of CDs into this list bean, ordered by title, with each CD joined to its artist
 * and category names. find appends optional filters to the inherited sql field and collects the
 * LIKE values in the same order as their placeholders. It then binds them, positions the cursor at
 * startRow and copies at most maxRows rows into CDValue objects. A null string criterion or a zero
 * ID leaves that filter out.
 */
package evritec.list;

import framework.action.ListException;
import framework.list.ListBean;
import framework.util.ConnectionException;
import framework.util.ConnectionHelper;
import framework.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import evritec.domain.CDValue;

/**
 * A list of CD's
 *
 */
public class CDList extends ListBean
{
	private String artistName;
	private int artistId;
	private String title;
	private int categoryId;

	
	public String getArtistName()
	{
		return artistName;
	}

	public void setArtistName(String artistName)
	{
		this.artistName = artistName;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(int categoryId)
	{
		this.categoryId = categoryId;
	}

	public int getArtistId()
	{
		return artistId;
	}

	public void setArtistId(int artistId)
	{
		this.artistId = artistId;
	}

	/**
	 * Get a list of CD's
	 * Criteria: artist name, title, category ID, artist ID
	 * Note that artist name and title are treated as wild cards
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT cd_id, title, image, cd.artist_id, artist.name as artist_name, " +
			"cd.category_id, category.name as category_name, list_price, price, year, image " +
			"FROM cd, artist, category " +
			"WHERE cd.artist_id=artist.artist_id AND cd.category_id=category.category_id";
		
		//values bound to the LIKE placeholders, in order
		List<String> params = new ArrayList<String>();
			
		// Each LIKE placeholder is appended together with its value, so params index i matches
		// placeholder i+1, and reordering one without the other would bind the wrong text; artist
		// "beat" and title "road" give ["%BEAT%", "%ROAD%"].
		if (artistName != null)
		{
			sql += " AND UPPER(artist.name) LIKE ?";
			params.add("%" + artistName.toUpperCase() + "%");
		}
		
		if (title != null)
		{
			sql += " AND UPPER(cd.title) LIKE ?";
			params.add("%" + title.toUpperCase() + "%");
		}
			
		// IDs go into the SQL as int literals and add no placeholder, so they do not shift the
		// parameter indexes.
		if (categoryId != 0)
			sql += " AND cd.category_id=" + categoryId;
		
		if (artistId != 0)
			sql += " AND cd.artist_id=" + artistId;
		
		// ORDER BY has to come after every filter has been appended.
		sql += " ORDER BY title";
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			PreparedStatement stmt = connection.prepareStatement(sql,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			for (int i = 0; i < params.size(); i++)
				stmt.setString(i + 1, params.get(i));
			ResultSet rs = stmt.executeQuery();
			CDValue cd = null;
			// With startRow 11 and maxRows 10 the loop adds rows 11 to 20, and the final next
			// leaves hasMoreRows true only if row 21 exists.
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			while (hasMoreRows && (rows <= maxRows))
			{
				cd = new CDValue();
				cd.setCdId(rs.getInt("cd_id"));
				cd.setArtistId(rs.getInt("artist_id"));
				cd.setArtistName(rs.getString("artist_name"));
				cd.setCategoryId(rs.getInt("category_id"));
				cd.setCategoryName(rs.getString("category_name"));
				cd.setTitle(rs.getString("title"));
				cd.setListPrice(rs.getDouble("list_price"));
				cd.setPrice(rs.getDouble("price"));
				cd.setYear(rs.getString("year"));
				cd.setImage(rs.getString("image"));		
				add(cd);
				hasMoreRows = rs.next();
				rows++;
			}
			Log.write("CD List retrieved successfully");
		}
		catch (ConnectionException e)
		{
			Log.write(e);
			throw new ListException(e);
		}
		catch (SQLException e)
		{
			Log.write(e);
			throw new ListException(e);
		}
		finally
		{
			try
			{
				connection.close();
			}
			catch (SQLException e)
			{
				Log.write(e);
			}
		}
	}
}
