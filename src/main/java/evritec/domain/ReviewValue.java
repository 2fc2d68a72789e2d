/*
 * Holds one review of a CD: who wrote it and their email, when, its title and text, and a numeric
 * rating.
 */
package evritec.domain;

import java.util.Date;

// A review of a CD
public class ReviewValue {
    int reviewId;
    int cdId;
    /**
     * java.util.Date, so it carries the time of day as well as the day.
     */
    Date date;
    String title;
    String reviewer;
    String email;
    String review;
    /**
     * An int with no range enforced here.
     */
    int rating;

    public void setReviewId(int reviewId) { this.reviewId = reviewId; }

    public void setCdId(int cdId) { this.cdId = cdId; }

    public int getCdId() { return cdId; }

    public void setDate(Date date) { this.date = date; }

    public Date getDate() { return date; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setReviewer(String reviewer) { this.reviewer = reviewer; }

    public String getReviewer() { return reviewer; }

    public void setEmail(String email) { this.email = email; }

    public String getEmail() { return email; }

    public void setReview(String review) { this.review = review; }

    public String getReview() { return review; }

    public void setRating(int rating) { this.rating = rating; }

    public int getRating() { return rating; }
}
