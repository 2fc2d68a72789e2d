package evritec.action;

import framework.action.DefaultAction;
import framework.util.Log;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import evritec.domain.CustomerBean;
import evritec.domain.OrderBean;

public class ShippingAction extends DefaultAction {
    // perform business logics to prepare and display the shipping information
    public String perform(HttpServletRequest request,
                          HttpServletResponse response)
            throws ServletException {
        // retrieve the customer id from the session
        HttpSession session = request.getSession();
        // A failure to load this customer sends the user to the error page below instead of
        // throwing.
        String customerId = (String)session.getAttribute("customerId");

        // retrieve the customer information
        CustomerBean customer = new CustomerBean();
        customer.setCustomerId(customerId);
        try {
            customer.retrieve();
        } catch (Exception e) {
            Log.write(e);
            return "/errorpage.jsp";
        }

        // create order -- do not save the order to the database

        OrderBean order = new OrderBean();

        // insert customer information into the order
        order.setFirstName(customer.getFirstName());
        order.setLastName(customer.getLastName());
        order.setAddress(customer.getAddress());
        order.setCity(customer.getCity());
        order.setState(customer.getState());
        order.setZip(customer.getZip());
        order.setCountry(customer.getCountry());
        order.setPhone(customer.getPhone());
        // The holder name is first and last name joined by one space, e.g. "A" and "B" give "A B".
        order.setCreditCardHolder(customer.getFirstName() + " " +
                                  customer.getLastName());
        // Card number and expiration start empty and the type starts as "V". The order is only put
        // in the request, never stored here.
        order.setCreditCardNumber("");
        order.setCreditCardType("V");
        order.setCreditCardExpiration("");
        // save the order in the request
        request.setAttribute("theOrder", order);
        // Pass management to the next path specified in the config
        return actionConfig.getForward();
    }
}
