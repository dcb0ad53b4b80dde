// Stand-in for the provider's backend API: the server's state, read from seed.json at start and changed by requests.
package stub.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Seed {
    public List<User> users = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<Tariff> tariffs = new ArrayList<>();
    public List<Agreement> agreements = new ArrayList<>();

    public static class User {
        public String login;
        public String password;
        public String domain;
    }

    public static class Channel {
        public int id;
        public String title;
        public String image;
        public boolean hd;
    }

    public static class Product {
        public int productId;
        public String productName;
        public String productDescr;
    }

    public static class TitlePrice {
        public String title;
        public String price;
    }

    public static class Tariff {
        public int tariffId;
        public int promoPacketId;
        public String name;
        public double price;
        public int speed;
        public String description;
        public String phone;
        public boolean ultraSpeed;
        public boolean needRequest;
        public List<Integer> channels = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        /** tvPackets, speedBonuses, antiviruses, subscriptions, equipment, other */
        public Map<String, List<TitlePrice>> extras = new LinkedHashMap<>();
    }

    public static class Card {
        public int id;
        public String maskedNumber;
        public String mpsBrand;
        public String expiryDate;
    }

    public static class PromisedPayment {
        /** days the promised payment may last; 0 = unavailable */
        public int days;
        public double payForDay;
        /** sum credited while it is active */
        public double sum;
        /** dd.MM.yyyy while active, else null */
        public String activeTo;
    }

    public static class Contact {
        public int id;
        public String value;
        public String status;
        public Integer phoneTypeId;
    }

    public static class Address {
        public int streetId;
        public String street;
        public int house;
        public String building;
        public Integer flat;
    }

    public static class Personal {
        public String fio;
        public String photoUrl;
        public Address address;
    }

    public static class Group {
        public int id;
        public String name;
    }

    public static class Service {
        public int id;
        public int groupId;
        public String name;
        public String price;
        public String image;
        public String backgroundColor;
        public String textColor;
    }

    public static class Suspendable {
        public int id;
        public String name;
        public int productId;
        public double price;
    }

    public static class Suspension {
        public List<Suspendable> base = new ArrayList<>();
        public List<Suspendable> additional = new ArrayList<>();
        public List<Suspendable> tvPackets = new ArrayList<>();
        public boolean showTvPackets;
    }

    public static class Suspended {
        public int id;
        public String dateFrom;
        public String dateTo;
    }

    public static class Agreement {
        public String agreement;
        public String login;
        public String supportPhone;
        public double balance;
        public String payDay;
        public int isAllow;
        public int tariffId;
        public boolean tariffActive;
        public boolean changeTariffAvailable;
        public List<Integer> availableTariffs = new ArrayList<>();
        public int routerSpeed;
        /** text of a pending tariff change or request, shown by GET tariff */
        public String tariffRequest;
        public List<Card> cards = new ArrayList<>();
        public PromisedPayment promisedPayment = new PromisedPayment();
        public List<Contact> phones = new ArrayList<>();
        public List<Contact> emails = new ArrayList<>();
        public Personal personal;
        public List<Group> serviceGroups = new ArrayList<>();
        public List<Service> services = new ArrayList<>();
        public Suspension suspension = new Suspension();
        public List<Suspended> suspended = new ArrayList<>();
    }
}
