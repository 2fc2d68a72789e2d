/*
 * Loads every item of one order into this list bean as OrderItemValue objects, with each item
 * joined to its CD title, image and artist name. The order ID is written into the SQL as a
 * literal. Unlike the paged lists, the whole result is read with next, so startRow, maxRows and
 * hasMoreRows play no part.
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

import evritec.domain.OrderItemValue;

/**
 * List of order items found in a given order.
 *
 */
public class OrderItemList extends ListBean
{
	/**
	 * Package-private; it is the only criterion and is always applied, so zero selects order_id 0.
	 */
	int orderId;

	/**
	 * @return Returns the orderId.
	 */
	public int getOrderId()
	{
		return orderId;
	}

	/**
	 * @param orderId The orderId to set.
	 */
	public void setOrderId(int orderId)
	{
		this.orderId = orderId;
	}
	
	/**
	 * Get a list of order items found in an order
	 * Criteria: order ID
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT order_items.cd_id, cd.title, artist.name, " + 
			"image, order_items.price, order_items.qty " +
			"FROM order_items, cd, artist " + 
			"WHERE order_items.cd_id=cd.cd_id AND cd.artist_id=artist.artist_id";	//join criteria
		sql += " AND order_id=" + orderId;		//restriction criteria
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			Statement stmt = connection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = stmt.executeQuery(sql);
			OrderItemValue orderItem = null;
			while (rs.next())
			{
				orderItem = new OrderItemValue();
				orderItem.setCdId(rs.getInt("cd_id"));
				orderItem.setTitle(rs.getString("title"));
				orderItem.setArtistName(rs.getString("name"));
				orderItem.setImage(rs.getString("image"));
				// Price and quantity come from order_items, the values stored with the order, not
				// from the cd table's price columns.
				orderItem.setPrice(rs.getDouble("price"));
				orderItem.setQty(rs.getInt("qty"));
				add(orderItem);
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
