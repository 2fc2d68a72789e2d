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

import evritec.domain.CustomerValue;

/**
 * 
 * A list of customers
 */
public class CustomerList extends ListBean
{
	private int customerId;
	private String firstName;
	private String lastName;
	private String city;
	private String phone;
	private String email;
	
	/**
	 * @return Returns the id.
	 */
	public int getCustomerId()
	{
		return customerId;
	}
	
	/**
	 * @param id The id to set.
	 */
	public void setCustomerId(int id)
	{
		this.customerId = id;
	}
	
	/**
	 * @return Returns the email.
	 */
	public String getEmail()
	{
		return email;
	}
	
	/**
	 * @param email The email to set.
	 */
	public void setEmail(String email)
	{
		this.email = email;
	}
	
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName()
	{
		return firstName;
	}
	
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}
	
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName()
	{
		return lastName;
	}
	
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}
	
	/**
	 * @return Returns the phone.
	 */
	public String getPhone()
	{
		return phone;
	}
	
	/**
	 * @param phone The phone to set.
	 */
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	
	/**
	 * @return Returns the city.
	 */
	public String getCity()
	{
		return city;
	}
	
	/**
	 * @param city The city to set.
	 */
	public void setCity(String city)
	{
		this.city = city;
	}
	
	/**
	 * Get a list of customers
	 * Criteria:	customer ID, last name, first name, City, phone, email
	 * Note that all criteria except customer ID is treated as wild card
	 */
	public void find()
		throws ListException
	{
		sql = "SELECT customer_id, first_name, last_name, address, city, state, zip, " +
		"country, phone, email FROM customer";
		
		//there is no join clause
		
		//build the where clause
		StringBuffer where = new StringBuffer();
		//values bound to the LIKE placeholders, in order
		List<String> params = new ArrayList<String>();
		// 0 means no ID filter; the ID is written into the SQL as a number and takes no
		// placeholder.
		if (customerId != 0)
			addToWhereClause(where, "customer_id=" + customerId);
		
		// Text criteria are skipped when null or empty, so an empty string does not narrow the
		// search. Each clause and its value are added together to keep params in ? order.
		if ((firstName != null) && (!firstName.equals("")))
		{
			addToWhereClause(where, " UPPER(first_name) LIKE ?");
			// Wrapping in % gives a substring match and uppercasing both sides ignores case. For
			// example, "smi" becomes "%SMI%" and matches "Smith".
			params.add("%" + firstName.toUpperCase() + "%");
		}
			
		if ((lastName != null) && (!lastName.equals("")))
		{
			addToWhereClause(where, " UPPER(last_name) LIKE ?");
			params.add("%" + lastName.toUpperCase() + "%");
		}
			
		if ((city != null) && (!city.equals("")))
		{
			addToWhereClause(where, " UPPER(city) LIKE ?");
			params.add("%" + city.toUpperCase() + "%");
		}
			
		// Phone is matched as text, so "555" matches only where those characters appear
		// consecutively in the stored phone value.
		if ((phone != null) && (!phone.equals("")))
		{
			addToWhereClause(where, " UPPER(phone) LIKE ?");
			params.add("%" + phone.toUpperCase() + "%");
		}
			
		if ((email != null) && (!email.equals("")))
		{
			addToWhereClause(where, " UPPER(email) LIKE ?");
			params.add("%" + email.toUpperCase() + "%");
		}

		sql += where;
		
		Connection connection = null;
		try
		{
			connection = ConnectionHelper.getConnection();
			PreparedStatement stmt = connection.prepareStatement(sql,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			// Placeholders are numbered from 1, so params.get(0) binds to the first ?.
			for (int i = 0; i < params.size(); i++)
				stmt.setString(i + 1, params.get(i));
			ResultSet rs = stmt.executeQuery();
			CustomerValue customer = null;
			// startRow is 1-based and maxRows caps the page. next() is still called after the last
			// added row, so hasMoreRows says whether more customers follow.
			hasMoreRows = rs.absolute(startRow);
			int rows = 1;
			while (hasMoreRows && (rows <= maxRows))
			{
				customer = new CustomerValue();
				customer.setCustomerId(rs.getString("customer_id"));
				customer.setFirstName(rs.getString("first_name"));
				customer.setLastName(rs.getString("last_name"));
				customer.setAddress(rs.getString("address"));
				customer.setCity(rs.getString("city"));
				customer.setState(rs.getString("state"));
				customer.setZip(rs.getString("zip"));
				customer.setPhone(rs.getString("phone"));
				customer.setEmail(rs.getString("email"));
				
				add(customer);
				hasMoreRows = rs.next();
				rows++;
			}
		}
		catch (ConnectionException e)
		{
			// Connection and SQL failures are both logged and rethrown as ListException, so
			// callers handle a single exception type.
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
