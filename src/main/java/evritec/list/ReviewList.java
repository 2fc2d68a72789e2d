/*
 * Loads one page of reviews from the review table into this list bean as ReviewValue objects,
 * newest first. find can restrict the reviews to one CD, writing the CD ID into the SQL as a
 * literal, and runs a plain statement. It then positions at startRow and copies at most maxRows
 * reviews, leaving hasMoreRows true when another review follows the page.
 */
package evritec.list;

import framework.action.ListException;
import framework.list.ListBean;
import framework.util.ConnectionException;
import framework.util.ConnectionHelper;
import framework.util.Log;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import evritec.domain.ReviewValue;

/**
 * List of reviews for a CD.
 *
 */
public class ReviewList extends ListBean
{
	private int cdId;

	public int getCdId()
	{
		return cdId;
	}

	public void setCdId(int cdId)
	{
		this.cdId = cdId;
	}
	
	/**
	 * Get a list of reviews for a CD
	 * Criteria: cd ID
	 */
	public void find()
		throws ListException
	{
		//sql statement
		sql = "SELECT review_id, cd_id, review_date, title, " +
		"reviewer, email, review, rating FROM review";
		
		// A zero cdId adds no WHERE clause, so reviews of all CDs are returned.
		if (cdId != 0)
			sql += " WHERE cd_id=" + cdId;

		// Descending date order puts the newest review first, so startRow 1 yields the latest
		// page.
		sql += " ORDER BY review_date DESC";
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			Statement stmt = connection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = stmt.executeQuery(sql);
			ReviewValue review = null;
			// absolute returns false when startRow is beyond the last review, which leaves the
			// list empty.
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			while (hasMoreRows && (rows <= maxRows))
			{
				review = new ReviewValue();
				review.setReviewId(rs.getInt("review_id"));
				review.setCdId(rs.getInt("cd_id"));
				review.setDate(rs.getDate("review_date"));
				review.setTitle(rs.getString("title"));
				review.setReviewer(rs.getString("reviewer"));
				review.setEmail(rs.getString("email"));
				review.setReview(rs.getString("review"));
				review.setRating(rs.getInt("rating"));
				add(review);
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
