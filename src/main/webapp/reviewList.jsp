<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Reviews</title></head>
<body>
<h1>Reviews</h1>
<c:forEach items="${theReviewList}" var="review">
<h3>${review.title}</h3>
<p>Of <a href="<c:url value='/do/cdInfo?cdId=${review.cdId}'/>">CD ${review.cdId}</a>:
${review.reviewer} (${review.email}), ${review.date}, rating ${review.rating}<br>${review.review}</p>
</c:forEach>
<p><a href="<c:url value='/index.jsp'/>">Home</a></p>
</body>
</html>
