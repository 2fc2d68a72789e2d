<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>${bean.title}</title></head>
<body>
<h1>${bean.title}</h1>
<p>Artist: <a href="<c:url value='/do/cdList?artistId=${bean.artistId}'/>">${bean.artistName}</a><br>
Category: <a href="<c:url value='/do/cdList?categoryId=${bean.categoryId}'/>">${bean.categoryName}</a><br>
Year: ${bean.year}<br>
List price: ${bean.listPrice}<br>
Our price: ${bean.price}<br>
Image: ${bean.image}</p>
<form action="<c:url value='/do/manageCart'/>" method="post">
  <input type="hidden" name="cdId" value="${bean.cdId}">
  Quantity <input name="qty" value="1" size="3"> <input type="submit" name="insert" value="Add to cart">
</form>
<h2>Newest reviews</h2>
<c:forEach items="${theReviewList}" var="review">
<h3>${review.title}</h3>
<p>${review.reviewer}, ${review.date}, rating ${review.rating}<br>${review.review}</p>
</c:forEach>
<p><a href="<c:url value='/do/reviewList?cdId=${bean.cdId}'/>">All reviews of this CD</a></p>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
