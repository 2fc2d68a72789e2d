<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Log on</title></head>
<body>
<h1>Log on</h1>
<p>${message}</p>
<form action="<c:url value='/do/validateLogon'/>" method="post">
  Customer id <input name="customerId"> Password <input type="password" name="password">
  <input type="submit" value="Log on">
</form>
<p>New here? <a href="<c:url value='/do/customer'/>">Register</a></p>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
