<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p>Your customer details could not be found: please <a href="<c:url value='/logon.jsp'/>">log on</a> first.</p>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
