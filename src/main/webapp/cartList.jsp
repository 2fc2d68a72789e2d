<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Cart</title></head>
<body>
<h1>Your cart</h1>
<p>${message}</p>
<table border="1">
<tr><th>Title</th><th>Artist</th><th>Price</th><th>Quantity</th><th></th></tr>
<c:forEach items="${theCartItemList}" var="item">
<tr><td>${item.title}</td><td>${item.artistName}</td><td>${item.price}</td>
  <td><form action="<c:url value='/do/manageCart'/>" method="post">
    <input type="hidden" name="cdId" value="${item.cdId}">
    <input name="qty" value="${item.qty}" size="3"> <input type="submit" name="update" value="Change">
  </form></td>
  <td><form action="<c:url value='/do/manageCart'/>" method="post">
    <input type="hidden" name="cdId" value="${item.cdId}"><input type="submit" name="delete" value="Remove">
  </form></td></tr>
</c:forEach>
</table>
<c:if test="${not empty theCartItemList}">
<c:choose>
<c:when test="${empty sessionScope.customerId}">
  <%-- logging on leads on to the shipping page --%>
  <c:set var="forwardValidLogon" value="/do/shipping" scope="session"/>
  <p><a href="<c:url value='/logon.jsp'/>">Check out</a> (you log on first)</p>
</c:when>
<c:otherwise>
  <p><a href="<c:url value='/do/shipping'/>">Check out</a></p>
</c:otherwise>
</c:choose>
</c:if>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
