<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Categories</title></head>
<body>
<h1>Categories</h1>
<ul>
<c:forEach items="${theCategoryList}" var="category">
  <li><a href="<c:url value='/do/cdList?categoryId=${category.categoryId}'/>">${category.name}</a></li>
</c:forEach>
</ul>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
