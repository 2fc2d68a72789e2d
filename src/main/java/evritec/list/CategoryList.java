/*
 * Loads one page of categories from the category table into this list bean, optionally filtered by
 * ID and by a case-insensitive substring of the name. find assembles the WHERE clause through the
 * inherited addToWhereClause and binds the name pattern if one is set. It then positions at
 * startRow and adds at most maxRows CategoryValue objects, with hasMoreRows telling whether
 * another row follows.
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

import evritec.domain.CategoryValue;

/**
 * 
 * A list of categories
 */
public class CategoryList extends ListBean
{
	private int categoryId;
	private String name;
	
	public int getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(int categoryId)
	{
		this.categoryId = categoryId;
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
	 * Get a list of categories
	 * Criteria: category ID, category name
	 * Note that category name is treated as wild card
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT category_id, name FROM category";

		//build the where clause
		StringBuffer where = new StringBuffer();
		// A zero category ID adds no filter, so with a null name every category is returned.
		if (categoryId != 0)
			addToWhereClause(where, "category_id=" + categoryId);
		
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
			// The ID goes into the SQL as a literal, which leaves the name's placeholder at index
			// 1; name "jazz" binds "%JAZZ%".
			if (name != null)
				stmt.setString(1, "%" + name.toUpperCase() + "%");
			ResultSet rs = stmt.executeQuery();
			CategoryValue category = null;
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			// rows counts the items added in this call; with maxRows 5 the loop stops after the
			// fifth item, and hasMoreRows shows whether a sixth row exists.
			while (hasMoreRows && (rows <= maxRows))
			{
				category = new CategoryValue();
				category.setCategoryId(rs.getInt("category_id"));
				category.setName(rs.getString("name"));	
				add(category);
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
