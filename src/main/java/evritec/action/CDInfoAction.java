package evritec.action;

import framework.action.DefaultAction;
import framework.action.ListException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import evritec.domain.CDBean;
import evritec.list.ReviewList;

public class CDInfoAction extends DefaultAction {
    // perform business logics to retrive and display CD information
    public String perform(HttpServletRequest request,
                          HttpServletResponse response)
            throws ServletException {
        // retrieve the business bean
        CDBean cd = new CDBean();
        try {
            // A missing or non-numeric cdId makes parseInt throw, which is rethrown below as
            // ServletException, so no reviews are looked up.
            int id = Integer.parseInt(request.getParameter("cdId"));
            cd.setCdId(id);  // set cd id

            // retrieve cd
            cd.retrieve();

            // save the business bean
            request.setAttribute("bean", cd);
        } catch (Exception e) {
            throw new ServletException(e);
        }

        // retrieve reviews
        ReviewList list = new ReviewList();
        // This runs only after the CD was retrieved, since any failure above has already thrown.
        list.setCdId(cd.getCdId());
        list.setMaxRows(5); // only top 5
        try {
            list.find(); // find the list

        } catch (ListException e) {
            System.out.println(e);
            throw new ServletException(e); // escalate to top level
        }
        // save the list
        request.setAttribute("theReviewList", list);
        // Pass management to the next path specified in the config
        return actionConfig.getForward();
    }
}
