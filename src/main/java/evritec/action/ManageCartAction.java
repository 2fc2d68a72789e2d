package evritec.action;

import framework.action.DataAdminAction;
import framework.domain.DataBean;
import framework.util.Key;
import framework.util.Log;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import evritec.domain.CartItemBean;

public class ManageCartAction extends DataAdminAction {
    public void insert(
            HttpServletRequest request,
            HttpServletResponse response,
            DataBean dataBean)
            throws Exception {
        try {
            CartItemBean cartItemBean = (CartItemBean)dataBean;

            // get the session
            HttpSession session = request.getSession();

            // is the cart id set?
            Integer sessionCartId = (Integer)session.getAttribute("cartId");
            int cartId;
            // A missing cart id and a non-positive one both mean no cart yet. A new key is drawn
            // from the "cart" sequence and kept in the session for later items.
            if (sessionCartId == null || sessionCartId.intValue() <= 0) {
                // no cart id is set in the session
                // is this a new cart? -- generate a cart id
                cartId = Key.generate("cart");
                // save cartId to the session
                session.setAttribute("cartId", new Integer(cartId));
            } else {
                cartId = sessionCartId.intValue();
            }
            // also set the cart id in the bean
            cartItemBean.setCartId(cartId);
            // insert the cart itme data
            cartItemBean.insert();
        } catch (Exception e) {
            // Logged here, then the same exception is rethrown so the caller still sees the
            // original.
            Log.write(e);
            throw e;
        }
    }
}
