/*
 * Holds one page of article summaries, with flags marking whether it is the first or the last
 * page. Each ListBean entry carries an article id, image URL, title and brief. No setters exist,
 * so these values are only read here.
 */
package com.x.medical.data.entity;

import java.util.List;

public class HealthEduBean {

    private List<ListBean> list;
    private boolean isFirstPage;
    private boolean isLastPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public static class ListBean {

        private String articleId;
        private String imageUrl;
        private String title;
        private String brief;

        public String getArticleId() {
            return articleId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }
    }
}
