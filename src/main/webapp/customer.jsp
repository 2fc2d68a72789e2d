<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Customer</title></head>
<body>
<h1>Customer (${mode})</h1>
<p>${message}</p>
<c:if test="${message == 'Insert successful'}">
<p>Your customer id is ${theCustomer.customerId}: log on with it and your password.</p>
</c:if>
<form action="<c:url value='/do/customer'/>" method="post">
<table>
<tr><td>Customer id</td><td><input name="customerId" value="${theCustomer.customerId}"></td></tr>
<tr><td>Password</td><td><input type="password" name="password" value="${theCustomer.password}"></td></tr>
<tr><td>First name</td><td><input name="firstName" value="${theCustomer.firstName}"></td></tr>
<tr><td>Last name</td><td><input name="lastName" value="${theCustomer.lastName}"></td></tr>
<tr><td>Address</td><td><input name="address" value="${theCustomer.address}"></td></tr>
<tr><td>City</td><td><input name="city" value="${theCustomer.city}"></td></tr>
<tr><td>State</td><td><input name="state" value="${theCustomer.state}"></td></tr>
<tr><td>Zip</td><td><input name="zip" value="${theCustomer.zip}"></td></tr>
<tr><td>Country</td><td><input name="country" value="${theCustomer.country}"></td></tr>
<tr><td>Phone</td><td><input name="phone" value="${theCustomer.phone}"></td></tr>
<tr><td>Email</td><td><input name="email" value="${theCustomer.email}"></td></tr>
</table>
<input type="submit" name="insert" value="Register"> <input type="submit" name="retrieve" value="Retrieve">
<input type="submit" name="update" value="Update"> <input type="submit" name="delete" value="Delete">
</form>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
