<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Order</title></head>
<body>
<h1>Order ${theOrder.orderId}</h1>
<p>Thank you: your order is placed.</p>
<table border="1">
<tr><th>Title</th><th>Artist</th><th>Price</th><th>Quantity</th></tr>
<c:forEach items="${theOrderItemList}" var="item">
<tr><td>${item.title}</td><td>${item.artistName}</td><td>${item.price}</td><td>${item.qty}</td></tr>
</c:forEach>
</table>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
