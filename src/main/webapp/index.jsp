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
</ul>
</body>
</html>
