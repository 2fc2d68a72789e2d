<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Customers</title></head>
<body>
<h1>Customers</h1>
<form action="<c:url value='/do/customerList'/>" method="get">
  Id <input name="customerId" size="4"> First name <input name="firstName"> Last name <input name="lastName">
  City <input name="city"> Phone <input name="phone"> Email <input name="email">
  <input type="submit" value="Search">
</form>
<table border="1">
<tr><th>Id</th><th>Name</th><th>Address</th><th>Phone</th><th>Email</th></tr>
<c:forEach items="${theCustomerList}" var="customer">
<tr><td>${customer.customerId}</td><td>${customer.firstName} ${customer.lastName}</td>
  <td>${customer.address}, ${customer.city}, ${customer.state} ${customer.zip}</td>
  <td>${customer.phone}</td><td>${customer.email}</td></tr>
</c:forEach>
</table>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
