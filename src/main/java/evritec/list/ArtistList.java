/*
 * Loads one page of artist rows from the artist table into this list bean, filtered by the
 * criteria set through the setters before find is called. find builds the query in the inherited
 * sql field and binds the name pattern. It then jumps to startRow and adds at most maxRows
 * ArtistValue objects, leaving hasMoreRows true when a row follows the page.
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

import evritec.domain.ArtistValue;

/**
 * 
 * A list of artists
 */
public class ArtistList extends ListBean
{
	private int artistId;
	private String name;
	
	public int getArtistId()
	{
		return artistId;
	}

	public void setArtistId(int artistId)
	{
		this.artistId = artistId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Get a list of artist
	 * Criteria: artist ID, artist name
	 * Note that artist name is treated as wild card
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT artist_id, name FROM artist";

		//build the where clause
		StringBuffer where = new StringBuffer();
		// Zero means no ID filter; a nonzero ID is written into the SQL text as an int literal.
		if (artistId != 0)
			addToWhereClause(where, "artist_id=" + artistId);
		
		if (name != null)
			addToWhereClause(where, " UPPER(name) LIKE ?");
			
		sql += where;
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			PreparedStatement stmt = connection.prepareStatement(sql,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			// The name is the only bound parameter, so its placeholder is always index 1 whatever
			// the ID filter adds; name "bea" binds "%BEA%", matching any name containing it in any
			// case.
			if (name != null)
				stmt.setString(1, "%" + name.toUpperCase() + "%");
			ResultSet rs = stmt.executeQuery();
			ArtistValue artist = null;
			// absolute moves to the 1-based row startRow and returns false if no such row exists,
			// so a page past the end adds nothing and leaves hasMoreRows false.
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			while (hasMoreRows && (rows <= maxRows))
			{
				artist = new ArtistValue();
				artist.setArtistId(rs.getInt("artist_id"));
				artist.setName(rs.getString("name"));	
				add(artist);
				hasMoreRows = rs.next();
				rows++;
			}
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
