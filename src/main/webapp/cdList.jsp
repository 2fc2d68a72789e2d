<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>CDs</title></head>
<body>
<h1>CDs</h1>
<table border="1">
<tr><th>Title</th><th>Artist</th><th>Category</th><th>Year</th><th>Price</th><th></th></tr>
<c:forEach items="${theCDList}" var="cd">
<tr><td><a href="<c:url value='/do/cdInfo?cdId=${cd.cdId}'/>">${cd.title}</a></td>
  <td>${cd.artistName}</td><td>${cd.categoryName}</td><td>${cd.year}</td><td>${cd.price}</td>
  <td><form action="<c:url value='/do/manageCart'/>" method="post">
    <input type="hidden" name="cdId" value="${cd.cdId}"><input type="submit" name="insert" value="Add to cart">
  </form></td></tr>
</c:forEach>
</table>
<c:if test="${theCDList.hasMoreRows()}">
<c:url var="next" value="/do/cdList">
  <c:param name="title" value="${param.title}"/>
  <c:param name="artistName" value="${param.artistName}"/>
  <c:param name="categoryId" value="${param.categoryId}"/>
  <c:param name="artistId" value="${param.artistId}"/>
  <c:param name="startRow" value="${theCDList.getStartRow() + theCDList.getMaxRows()}"/>
</c:url>
<a href="${next}">Next</a>
</c:if>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
