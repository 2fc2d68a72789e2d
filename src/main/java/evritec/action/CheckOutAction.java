package evritec.action;

import framework.action.DefaultAction;
import framework.action.ListException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import evritec.domain.OrderBean;
import evritec.list.OrderItemList;

public class CheckOutAction extends DefaultAction {
    // perform business logics to place the order and display its items
    public String perform(HttpServletRequest request,
                          HttpServletResponse response)
            throws ServletException {
        // retrieve the business bean
        OrderBean order = new OrderBean();
        try {
            HttpSession session = request.getSession();
            // If the session holds no cartId, the cast gives null and intValue throws, so no order
            // is inserted and the request fails with ServletException.
            int cartId = ((Integer)session.getAttribute("cartId")).intValue();
            order.setCartId(cartId);
            order.setCustomerId((String)session.getAttribute("customerId"));

            // insert order
            order.insert();

            // save the business bean
            request.setAttribute("theOrder", order);
        } catch (Exception e) {
            throw new ServletException(e);
        }

        // retrieve order items
        OrderItemList list = new OrderItemList();
        // Items are found by the order id, so this must follow the insert above. A failed insert
        // has already thrown.
        list.setOrderId(order.getOrderId());
        try {
            list.find(); // find the list

        } catch (ListException e) {
            System.out.println(e);
            throw new ServletException(e); // escalate to top level
        }
        // save the list
        request.setAttribute("theOrderItemList", list);
        // Pass management to the next path specified in the config
        return actionConfig.getForward();
    }
}
