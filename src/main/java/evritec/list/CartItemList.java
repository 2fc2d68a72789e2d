/*
 * Loads the items of one cart into this list bean as CartItemValue objects, with each item joined
 * to its CD title, image, prices and artist name. find always restricts on cartId, even when it is
 * zero, and runs a plain statement. It copies one page starting at startRow with at most maxRows
 * items and sets hasMoreRows when more remain.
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

import evritec.domain.CartItemValue;

/**
 * 
 * A list of cart items that belong to a cart.
 */

public class CartItemList extends ListBean
{
	/**
	 * Package-private; set it before find, since it is the only criterion.
	 */
	int cartId;
	
	/**
	 * @return Returns the cartId.
	 */
	public int getCartId()
	{
		return cartId;
	}

	/**
	 * @param cartId The cartId to set.
	 */
	public void setCartId(int cartId)
	{
		this.cartId = cartId;
	}
	
	/**
	 * Get a list of cart items
	 * Criteria: cart ID
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT cart_id, cart_items.cd_id, cd.title, artist.name, " + 
			"image, price, list_price, qty " +
			"FROM cart_items, cd, artist " + 
			"WHERE cart_items.cd_id=cd.cd_id AND cd.artist_id=artist.artist_id";	//join criteria
		// The int cart ID is concatenated as a literal, so no parameter binding is needed; a cart
		// ID of 0 matches rows whose cart_id is 0 rather than every cart.
		sql += " AND cart_id=" + cartId;		//restriction criteria
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			Statement stmt = connection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = stmt.executeQuery(sql);
			CartItemValue cartItem = null;
			// If startRow is past the last item, absolute returns false and no items are added.
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			while (hasMoreRows && (rows <= maxRows))
			{
				cartItem = new CartItemValue();
				cartItem.setCartId(rs.getInt("cart_id"));
				cartItem.setCdId(rs.getInt("cd_id"));
				cartItem.setTitle(rs.getString("title"));
				cartItem.setArtistName(rs.getString("name"));
				cartItem.setImage(rs.getString("image"));
				cartItem.setPrice(rs.getDouble("price"));
				cartItem.setListPrice(rs.getDouble("list_price"));
				cartItem.setQty(rs.getInt("qty"));
				add(cartItem);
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
