// Backend stand-in of the shop's server: its in-memory data, loaded from seed.json.
package mojingstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Backend stand-in of the shop's server: the in-memory data that ShopServer serves and changes. */
public class Data {
    public Member member;
    public Shipping shipping;
    public int[] rightMax;
    public int seq;
    public String xueyuan;
    public List<Product> products;
    public List<Address> addresses;
    public List<Order> orders;
    public List<Message> messages;
    public List<Record> interest, account;
    public List<Child> team;
    public List<Complaint> complaints;
    public List<Config> config;
    public List<Comment> comments = new ArrayList<>();
    public List<Item> cart = new ArrayList<>();
    public List<Integer> collections = new ArrayList<>();
    public Map<String, String> smsCodes = new HashMap<>();

    public static class Member { public int id, agentId; public String phone, nickname, avatar, balance, voucher, password, tradePassword; }
    /** Shipping: fee by province (else fee), free when the goods total reaches freeOver. */
    public static class Shipping { public String fee, freeOver; public Map<String, String> provinces; }
    public static class Product {
        public int id, sales, categoryId;
        public String name, picture, price, vipPrice, categoryName, detail;
        public List<String> pictures;
        public List<Sku> skus;
        public List<Config> parameters;
        public List<Review> comments;
    }
    public static class Sku { public int id, stock; public String name, price, picture; }
    public static class Review { public int star; public String avatar, nickname, createTime, skuName, content; }
    public static class Address { public int id, isDefault; public String receiverName, receiverPhone, addrProvince, addrCity, addrArea, addrDetail; }
    public static class Order {
        public int id, status, addressId;
        public String orderNo, createTime, goodsPrice, shippingPrice, voucher, payPrice, receiverName, receiverPhone, address;
        public List<Item> items;
    }
    public static class Item { public int skuId, productId, num; public String productName, skuName, picture, price; }
    public static class Message { public int id, read, isDiscounts; public String title, content, createTime; }
    public static class Record { public int id, type; public String money, remark, createTime; }
    public static class Child { public int id, agentId, parentId; public String nickname, phone, avatar, createTime; }
    public static class Complaint { public int id; public String content, reply, createTime; }
    public static class Comment { public int id, type; public String content, objectId, createTime; }
    public static class Config { public String name, value; }
}
