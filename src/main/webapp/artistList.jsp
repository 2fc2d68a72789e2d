<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Artists</title></head>
<body>
<h1>Artists</h1>
<form action="<c:url value='/do/artistList'/>" method="get">
  Name <input name="name" value="${param.name}"> <input type="submit" value="Search">
</form>
<ul>
<c:forEach items="${theArtistList}" var="artist">
  <li><a href="<c:url value='/do/cdList?artistId=${artist.artistId}'/>">${artist.name}</a></li>
</c:forEach>
</ul>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
