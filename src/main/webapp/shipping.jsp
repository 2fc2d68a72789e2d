<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Shipping</title></head>
<body>
<h1>Shipping</h1>
<p>Ship to:<br>
${theOrder.firstName} ${theOrder.lastName}<br>
${theOrder.address}<br>
${theOrder.city}, ${theOrder.state} ${theOrder.zip}<br>
${theOrder.country}<br>
Phone: ${theOrder.phone}</p>
<form action="<c:url value='/do/checkOut'/>" method="post">
<table>
<tr><td>Card holder</td><td><input name="creditCardHolder" value="${theOrder.creditCardHolder}"></td></tr>
<tr><td>Card type</td><td><input name="creditCardType" value="${theOrder.creditCardType}" size="2"></td></tr>
<tr><td>Card number</td><td><input name="creditCardNumber" value="${theOrder.creditCardNumber}"></td></tr>
<tr><td>Expires</td><td><input name="creditCardExpiration" value="${theOrder.creditCardExpiration}"></td></tr>
</table>
<input type="submit" value="Place order">
</form>
<p><a href="<c:url value='/do/cartList'/>">Back to the cart</a></p>
</body>
</html>
