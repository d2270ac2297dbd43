/*
 * Holds one product's detail under data: name, price and vipPrice, category, picture list,
 * freight, detail, collected flag, and comment count. It also holds skus with their own price,
 * stock and picture, name/value parameters, and reviews with star ratings. The same DataBean type
 * is used for the collection toggle's answer.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * Answer of GOODSPRODUCTS/{id}: one product with its skus, parameters and reviews. The collection
 * toggle's answer ({collected}) is read with it too.
 */
public class ShopDataDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Holds both the normal and vip price as Strings and does not choose between them.
         */
        private String price;
        private String vipPrice;
        private int categoryId;
        private String categoryName;
        /**
         * The product has several pictures, and each sku carries its own picture as well.
         */
        private List<String> pictures;
        private String freight;
        private String detail;
        /**
         * An int flag. When the toggle's answer is read into this class, this is the field
         * expected to be filled; all others stay null or 0.
         */
        private int collected;
        private List<SkusBean> skus;
        private List<ParametersBean> parameters;
        /**
         * Kept apart from the comments list; nothing in this class ties the count to that list's
         * size.
         */
        private int commentCount;
        private List<CommentsBean> comments;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public String getFreight() {
            return freight;
        }

        public String getDetail() {
            return detail;
        }

        public int getCollected() {
            return collected;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public List<ParametersBean> getParameters() {
            return parameters;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }
    }

    public static class SkusBean {
        private int id;
        private String name;
        private String price;
        /**
         * Stock is held per sku, so availability is checked per sku and not per product.
         */
        private int stock;
        private String picture;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public String getPicture() {
            return picture;
        }
    }

    public static class ParametersBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CommentsBean {
        private String avatar;
        private String nickname;
        /**
         * An int rating whose range is not checked here.
         */
        private int star;
        private String createTime;
        private String skuName;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStar() {
            return star;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getContent() {
            return content;
        }
    }
}
