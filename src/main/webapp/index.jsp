<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>evritec</title></head>
<body>
<h1>evritec CD store</h1>
<form action="<c:url value='/do/cdList'/>" method="get">
  Title <input name="title"> Artist <input name="artistName">
  <input type="submit" value="Search">
</form>
<ul>
  <li><a href="<c:url value='/do/cdList'/>">All CDs</a></li>
  <li><a href="<c:url value='/do/artistList'/>">Artists</a></li>
  <li><a href="<c:url value='/do/categoryList'/>">Categories</a></li>
  <li><a href="<c:url value='/do/reviewList'/>">Reviews</a></li>
  <li><a href="<c:url value='/do/cartList'/>">Cart</a></li>
  <li><a href="<c:url value='/do/customerList'/>">Customers</a></li>
  <c:choose>
  <c:when test="${empty sessionScope.customerId}">
  <li><a href="<c:url value='/logon.jsp'/>">Log on</a></li>
  <li><a href="<c:url value='/do/customer'/>">Register</a></li>
  </c:when>
  <c:otherwise>
  <li><a href="<c:url value='/do/customer?retrieve=1'/>">My details</a> (customer ${sessionScope.customerId})</li>
  <li><a href="<c:url value='/do/logout'/>">Log out</a></li>
  </c:otherwise>
  </c:choose>
</ul>
</body>
</html>
