// Stand-in for the provider's backend API: every endpoint of MobileApiService / MobileApiAuthService, computed
// from the seeded state and the request.
package stub.api;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

class Backend {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final Set<String> ROUTES = Set.of(
            "POST auth/login", "POST auth/refresh", "POST auth/change-password",
            "GET info/personal", "GET info/agreement", "GET info/payment",
            "GET contact", "POST contact/add-unconfirmed-email", "POST contact/close-phone", "POST contact/delete-email",
            "POST payment/add", "GET payment/status", "POST payment/unbind", "POST payment/limit",
            "GET service/index", "GET product/index",
            "GET tariff", "GET tariff/compare", "POST tariff/change", "POST tariff/activate", "POST channel/index",
            "GET suspension/index", "GET suspension/balance", "POST suspension/activate", "POST suspension/deactivate");

    static class ApiError extends RuntimeException {
        final int status;
        final String billingCode;

        ApiError(int status, String billingCode, String message) {
            super(message);
            this.status = status;
            this.billingCode = billingCode;
        }
    }

    static class Session {
        String agreement;
        String accessToken;
        String refreshToken;
    }

    static class Transaction {
        String id;
        String agreement;
        double amount;
        Integer bindingId;
        boolean saveCard;
        int autopay;
        String returnUrl;
        int status = 2;
        String descr = "Платёж обрабатывается";
    }

    /** A request: path relative to /v1/ (or the page path), query and form parameters, headers. */
    static class Req {
        String method;
        String path;
        Map<String, List<String>> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String agreement;

        String opt(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String str(String name) {
            String v = opt(name);
            if (v == null) throw new ApiError(400, "BAD_REQUEST", "Не передан параметр " + name);
            return v;
        }

        int integer(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "BAD_REQUEST", "Неверное значение параметра " + name);
            }
        }

        Integer optInt(String name) {
            return opt(name) == null ? null : integer(name);
        }

        List<Integer> ints(String name) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, List.of())) {
                try {
                    out.add(Integer.parseInt(v.trim()));
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "BAD_REQUEST", "Неверное значение параметра " + name);
                }
            }
            return out;
        }
    }

    final Seed state;
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, Transaction> transactions = new LinkedHashMap<>();
    final Map<String, Integer> locks = new HashMap<>();
    private int nextId = 5000;
    /** http://127.0.0.1:PORT/ of the running server, for the pay page links */
    String root = "";

    Backend(Seed state) {
        this.state = state;
    }

    // ---- auth ----

    /** Checks Bearer token against AgreementNumber; answers 401 otherwise, 423 while the agreement is locked. */
    void authorize(Req r) {
        String number = r.headers.get("agreementnumber");
        String auth = r.headers.getOrDefault("authorization", "");
        Session s = auth.startsWith("Bearer ") ? byAccess.get(auth.substring(7).trim()) : null;
        if (number == null || s == null || !s.agreement.equals(number)) {
            throw new ApiError(401, "UNAUTHORIZED", "Требуется авторизация");
        }
        int lock = locks.getOrDefault(number, 0);
        if (lock > 0) {
            locks.put(number, lock - 1);
            throw new ApiError(423, "LOCKED", "Договор занят другой операцией, повторите запрос");
        }
        r.agreement = number;
    }

    Object handle(Req r) {
        String key = r.method + " " + r.path;
        if (!ROUTES.contains(key)) {
            boolean known = ROUTES.stream().anyMatch(k -> k.endsWith(" " + r.path));
            throw new ApiError(known ? 405 : 404, "NOT_FOUND", "Метод не найден: " + key);
        }
        if (!r.path.equals("auth/login") && !r.path.equals("auth/refresh")) authorize(r);
        Seed.Agreement a = r.agreement == null ? null : agreement(r.agreement);
        switch (key) {
            case "POST auth/login": return login(r);
            case "POST auth/refresh": return refresh(r);
            case "POST auth/change-password": return changePassword(a, r.str("password"));
            case "GET info/personal": return personal(a);
            case "GET info/agreement": return agreementData(a);
            case "GET info/payment": return paymentInfo(a);
            case "GET contact": return contacts(a);
            case "POST contact/add-unconfirmed-email": return addEmail(a, r.str("email"));
            case "POST contact/close-phone": return removeContact(a.phones, r.integer("contactId"), "Телефон");
            case "POST contact/delete-email": return removeContact(a.emails, r.integer("contactId"), "E-mail");
            case "POST payment/add": return addPayment(a, r);
            case "GET payment/status": return payStatus(a, r.str("billingTransactionId"));
            case "POST payment/unbind": return unbind(a, r.integer("bindingId"));
            case "POST payment/limit": return promisedPayment(a, r.integer("days"));
            case "GET service/index": return connectedServices(a);
            case "GET product/index": return products(a);
            case "GET tariff": return tariffList(a);
            case "GET tariff/compare": return compare(a, r.integer("planId"), r.integer("promoId"), r.integer("nextMonth"));
            case "POST tariff/change": return changeTariff(a, r);
            case "POST tariff/activate": return activateTariff(a);
            case "POST channel/index": return channels(a);
            case "GET suspension/index": return suspension(a);
            case "GET suspension/balance":
                return map("balance", balanceAfterSuspend(a, r.ints("trIds[]"), date(r, "dateFrom"), date(r, "dateTo")));
            case "POST suspension/activate": return suspend(a, r);
            case "POST suspension/deactivate": return restore(a, r.integer("id"), r.integer("productId"));
            default: throw new ApiError(404, "NOT_FOUND", "Метод не найден: " + key);
        }
    }

    Object login(Req r) {
        String login = r.str("username").trim();
        String password = r.str("password");
        String domain = r.headers.get("domain");
        Seed.Agreement byNumber = find(login);
        Seed.User user = user(byNumber != null ? byNumber.login : login);
        if (user == null || !user.password.equals(password) || !user.domain.equals(domain)) {
            throw new ApiError(400, "AUTH_FAILED", "Неверный логин или пароль");
        }
        List<Object> out = new ArrayList<>();
        for (Seed.Agreement a : state.agreements) {
            if (!a.login.equals(user.login) || (byNumber != null && byNumber != a)) continue;
            Session s = newSession(a.agreement);
            out.add(map("accessToken", s.accessToken, "refreshToken", s.refreshToken,
                    "agreement", a.agreement, "supportPhone", a.supportPhone));
        }
        return out;
    }

    Object refresh(Req r) {
        Session old = byRefresh.get(r.str("refreshToken"));
        if (old == null || !old.agreement.equals(r.headers.get("agreementnumber"))) {
            throw new ApiError(400, "REFRESH_FAILED", "Сессия истекла, войдите заново");
        }
        byRefresh.remove(old.refreshToken);
        byAccess.remove(old.accessToken);
        Session s = newSession(old.agreement);
        return map("accessToken", s.accessToken, "refreshToken", s.refreshToken);
    }

    Session newSession(String agreement) {
        Session s = new Session();
        s.agreement = agreement;
        s.accessToken = "at-" + UUID.randomUUID();
        s.refreshToken = "rt-" + UUID.randomUUID();
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    Object changePassword(Seed.Agreement a, String password) {
        if (password.isBlank()) throw new ApiError(400, "BAD_PASSWORD", "Пароль не может быть пустым");
        user(a.login).password = password;
        return map("result", 1);
    }

    // ---- info ----

    Object personal(Seed.Agreement a) {
        Seed.Address ad = a.personal.address;
        return map("agreement", a.agreement, "fio", a.personal.fio, "photoUrl", a.personal.photoUrl,
                "address", map("streetId", ad.streetId, "street", ad.street, "house", ad.house,
                        "building", ad.building, "flat", ad.flat));
    }

    static String addressText(Seed.Address ad) {
        String b = ad.building == null || ad.building.isEmpty() ? "" : ad.building.matches(".*\\d.*") ? "/" + ad.building : ad.building;
        return ad.street + ", д. " + ad.house + b + (ad.flat != null ? ", кв. " + ad.flat : "");
    }

    Object agreementData(Seed.Agreement a) {
        List<Integer> productIds = tariff(a.tariffId).products.stream().map(p -> p.productId).collect(Collectors.toList());
        return map("agreement", a.agreement, "address", addressText(a.personal.address), "balance", r2(a.balance),
                "paySum", paySum(a), "productIds", productIds, "isAllow", a.isAllow, "payText", payText(a));
    }

    /** Sum to pay before payDay so that the month's tariff is covered. */
    double paySum(Seed.Agreement a) {
        return r2(Math.max(0, tariff(a.tariffId).price - a.balance));
    }

    String payText(Seed.Agreement a) {
        double sum = paySum(a);
        return sum > 0 ? "Внесите " + money(sum) + " ₽ до " + a.payDay + ", чтобы услуги не приостановились"
                : "Средств на счёте достаточно до " + a.payDay;
    }

    Object paymentInfo(Seed.Agreement a) {
        List<Object> cards = new ArrayList<>();
        for (Seed.Card c : a.cards) {
            cards.add(map("id", c.id, "maskedNumber", c.maskedNumber, "mpsBrand", c.mpsBrand, "expiryDate", c.expiryDate));
        }
        Seed.PromisedPayment p = promised(a);
        String code = p.activeTo != null ? "active" : p.days == 0 ? "unavailable" : "available";
        return map("balance", r2(a.balance), "paySum", paySum(a), "payDay", a.payDay, "payText", payText(a),
                "isAllow", a.isAllow, "bindingCards", cards,
                "promisedPaymentInfo", map("code", code,
                        "promisedPaymentBal", map("activeTo", p.activeTo, "payForDay", p.payForDay, "day", p.days)));
    }

    // ---- contacts ----

    Object contacts(Seed.Agreement a) {
        List<Object> phones = new ArrayList<>();
        for (Seed.Contact c : a.phones) {
            phones.add(map("id", c.id, "value", c.value, "status", c.status, "phoneTypeId", c.phoneTypeId));
        }
        List<Object> emails = new ArrayList<>();
        for (Seed.Contact c : a.emails) emails.add(map("id", c.id, "value", c.value, "status", c.status));
        return map("phones", phones, "emails", emails);
    }

    Object addEmail(Seed.Agreement a, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "BAD_EMAIL", "Неверный e-mail");
        if (a.emails.stream().anyMatch(e -> e.value.equalsIgnoreCase(email))) {
            throw new ApiError(400, "EMAIL_EXISTS", "Этот e-mail уже добавлен");
        }
        Seed.Contact c = new Seed.Contact();
        c.id = nextId++;
        c.value = email;
        c.status = "unconfirmed";
        a.emails.add(c);
        return map("result", c.id);
    }

    Object removeContact(List<Seed.Contact> list, int id, String what) {
        if (!list.removeIf(c -> c.id == id)) throw new ApiError(400, "NOT_FOUND", what + " не найден");
        return map("result", 1);
    }

    // ---- payments ----

    Object addPayment(Seed.Agreement a, Req r) {
        Transaction t = new Transaction();
        t.id = String.valueOf(nextId++);
        t.agreement = a.agreement;
        String value = r.opt("paymentValue");
        try {
            t.amount = value == null ? 0 : r2(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", "Неверная сумма");
        }
        if (t.amount < 0) throw new ApiError(400, "BAD_REQUEST", "Неверная сумма");
        t.bindingId = r.optInt("bindingId");
        if (t.bindingId != null && a.cards.stream().noneMatch(c -> c.id == t.bindingId)) {
            throw new ApiError(400, "CARD_NOT_FOUND", "Карта не найдена");
        }
        t.saveCard = "1".equals(r.opt("saveCardFlag"));
        t.autopay = r.optInt("autopayAct") == null ? 0 : r.optInt("autopayAct");
        t.returnUrl = r.opt("returnUrl");
        transactions.put(t.id, t);
        return map("billingTransactionId", t.id, "payUrl", root + "pay/" + t.id,
                "postParams", "billingTransactionId=" + t.id);
    }

    /** The pay page: completes the transaction (pays, binds a new card) and answers where to redirect. */
    String completeTransaction(String id) {
        Transaction t = transactions.get(id);
        if (t == null) throw new ApiError(404, "NOT_FOUND", "Транзакция не найдена");
        Seed.Agreement a = agreement(t.agreement);
        if (t.status == 2) {
            if (t.bindingId != null && a.cards.stream().noneMatch(c -> c.id == t.bindingId)) {
                t.status = 0;
                t.descr = "Карта отвязана, платёж отклонён";
            } else {
                a.balance = r2(a.balance + t.amount);
                if (t.bindingId == null && (t.amount == 0 || t.saveCard)) {
                    Seed.Card c = new Seed.Card();
                    c.id = nextId++;
                    c.maskedNumber = "220220******" + String.format("%04d", c.id % 10000);
                    c.mpsBrand = "MIR";
                    c.expiryDate = LocalDate.now().plusYears(4).format(DateTimeFormatter.ofPattern("yyyy-MM"));
                    a.cards.add(c);
                }
                t.status = 1;
                t.descr = t.amount == 0 ? "Карта привязана" : "Платёж на " + money(t.amount) + " ₽ зачислен";
            }
        }
        if (t.returnUrl == null || t.returnUrl.isEmpty()) return null;
        String sep = t.returnUrl.endsWith("?") || t.returnUrl.endsWith("&") ? "" : t.returnUrl.contains("?") ? "&" : "?";
        return t.returnUrl + sep + "status=" + (t.status == 1 ? "success" : "error");
    }

    Object payStatus(Seed.Agreement a, String id) {
        Transaction t = transactions.get(id);
        if (t == null || !t.agreement.equals(a.agreement)) throw new ApiError(400, "NOT_FOUND", "Транзакция не найдена");
        String name = t.status == 1 ? "success" : t.status == 0 ? "error" : "processing";
        return map("payStatus", t.status, "payStatusName", name, "payStatusDescr", t.descr,
                "amount", t.amount, "agreementNumber", t.agreement, "autopayEnabled", t.autopay);
    }

    /** The billing page of a top-up: credits the agreement, answers the status for the redirect. */
    String billingTopUp(String contract, String amount) {
        Seed.Agreement a = find(contract);
        double sum;
        try {
            sum = Double.parseDouble(amount == null ? "" : amount.replace(',', '.'));
        } catch (NumberFormatException e) {
            return "error";
        }
        if (a == null || sum <= 0) return "error";
        a.balance = r2(a.balance + sum);
        return "success";
    }

    Object unbind(Seed.Agreement a, int bindingId) {
        Seed.Card card = a.cards.stream().filter(c -> c.id == bindingId).findFirst()
                .orElseThrow(() -> new ApiError(400, "CARD_NOT_FOUND", "Карта не найдена"));
        a.cards.remove(card);
        String last = card.maskedNumber.substring(Math.max(0, card.maskedNumber.length() - 4));
        return map("header", "Карта удалена", "message", "Карта •••• " + last + " отвязана от договора " + a.agreement);
    }

    /** The agreement's promised payment, ended once its activeTo has passed. */
    Seed.PromisedPayment promised(Seed.Agreement a) {
        Seed.PromisedPayment p = a.promisedPayment;
        if (p.activeTo != null && LocalDate.parse(p.activeTo, DATE).isBefore(LocalDate.now())) p.activeTo = null;
        return p;
    }

    Object promisedPayment(Seed.Agreement a, int days) {
        Seed.PromisedPayment p = promised(a);
        if (p.activeTo != null) throw new ApiError(400, "PROMISED_ACTIVE", "Обещанный платёж уже подключён до " + p.activeTo);
        if (p.days == 0) throw new ApiError(400, "PROMISED_UNAVAILABLE", "Обещанный платёж недоступен");
        if (days < 1 || days > p.days) throw new ApiError(400, "BAD_REQUEST", "Можно подключить на срок до " + p.days + " дн.");
        p.activeTo = LocalDate.now().plusDays(days).format(DATE);
        a.balance = r2(a.balance + p.sum);
        return map("header", "Обещанный платёж подключён",
                "message", money(p.sum) + " ₽ зачислены на счёт до " + p.activeTo + ", стоимость " + money(p.payForDay) + " ₽ в день");
    }

    // ---- services and tariffs ----

    Object connectedServices(Seed.Agreement a) {
        List<Object> groups = new ArrayList<>();
        for (Seed.Group g : a.serviceGroups) groups.add(map("id", g.id, "name", g.name));
        List<Object> services = new ArrayList<>();
        for (Seed.Service s : a.services) {
            services.add(map("id", s.id, "groupId", s.groupId, "name", s.name, "price", s.price, "image", s.image,
                    "backgroundColor", s.backgroundColor, "textColor", s.textColor));
        }
        return map("groups", groups, "services", services);
    }

    Object products(Seed.Agreement a) {
        Seed.Tariff t = tariff(a.tariffId);
        List<Object> products = new ArrayList<>();
        for (Seed.Product p : t.products) {
            products.add(map("productId", p.productId, "productName", p.productName, "productDescr", p.productDescr));
        }
        return map("tariffName", t.name, "tariffInfo", money(t.price) + " ₽/мес. " + t.description, "products", products,
                "isChangeTariffAvailable", a.changeTariffAvailable && !a.availableTariffs.isEmpty(),
                "isTariffActive", a.tariffActive);
    }

    Object tariffList(Seed.Agreement a) {
        Seed.Tariff current = tariff(a.tariffId);
        List<Object> list = new ArrayList<>();
        for (int id : a.availableTariffs) {
            if (id == a.tariffId) continue;
            Seed.Tariff t = tariff(id);
            list.add(map("tariffId", t.tariffId, "promoPacketId", t.promoPacketId, "name", t.name,
                    "price", money(t.price), "description", t.description, "priceDown", t.price < current.price,
                    "needRequest", t.needRequest, "ultraSpeed", t.ultraSpeed));
        }
        return map("requestInfo", a.tariffRequest,
                "currentTariffDesc", "<b>" + current.name + "</b>, " + money(current.price) + " ₽/мес. " + current.description,
                "availableTariffs", list);
    }

    Object compare(Seed.Agreement a, int planId, int promoId, int nextMonth) {
        Seed.Tariff from = tariff(a.tariffId);
        Seed.Tariff to = availableTariff(a, planId);
        List<Seed.Channel> oldCh = channelsOf(from), newCh = channelsOf(to);
        Map<String, Object> out = map("newTariffName", to.name, "routerSpeedAcceptable", to.speed <= a.routerSpeed,
                "price", oldNew(money(from.price), money(to.price)),
                "internetSpeed", oldNew(from.speed + " Мбит/с", to.speed + " Мбит/с"),
                "tvChannels", map(
                        "sd", oldNew(count(oldCh, false), count(newCh, false)),
                        "hd", oldNew(count(oldCh, true), count(newCh, true)),
                        "disconnected", channelList(oldCh.stream().filter(c -> !newCh.contains(c)).collect(Collectors.toList())),
                        "connected", channelList(newCh.stream().filter(c -> !oldCh.contains(c)).collect(Collectors.toList()))),
                "phone", oldNew(from.phone, to.phone));
        for (String k : List.of("tvPackets", "speedBonuses", "antiviruses", "subscriptions", "equipment", "other")) {
            List<Seed.TitlePrice> o = from.extras.get(k), n = to.extras.get(k);
            if (o != null || n != null) out.put(k, map("old", o == null ? List.of() : o, "new", n == null ? List.of() : n));
        }
        return out;
    }

    Object changeTariff(Seed.Agreement a, Req r) {
        Seed.Tariff to = availableTariff(a, r.integer("planId"));
        r.integer("promoPacketId");
        boolean nextMonth = r.integer("nextMonth") == 1;
        String message;
        if (r.integer("needRequest") == 1 || to.needRequest) {
            String phone = r.str("phone");
            String slot = r.opt("timeSlot");
            a.tariffRequest = "Заявка на тариф «" + to.name + "» принята. Мы позвоним на " + phone
                    + (slot == null || slot.isEmpty() ? "" : " (" + slot + ")");
            message = a.tariffRequest;
        } else if (nextMonth) {
            a.tariffRequest = "Тариф «" + to.name + "» будет подключён с " + LocalDate.now().withDayOfMonth(1).plusMonths(1).format(DATE);
            message = a.tariffRequest;
        } else {
            a.availableTariffs.remove(Integer.valueOf(to.tariffId));
            a.availableTariffs.add(a.tariffId);
            a.tariffId = to.tariffId;
            a.tariffRequest = null;
            message = "Тариф изменён на «" + to.name + "»";
        }
        return map("message", message);
    }

    Object activateTariff(Seed.Agreement a) {
        Seed.Tariff t = tariff(a.tariffId);
        if (a.tariffActive) throw new ApiError(400, "TARIFF_ACTIVE", "Тариф уже активен");
        if (a.balance < t.price) {
            throw new ApiError(400, "LOW_BALANCE", "Недостаточно средств: для активации нужно " + money(t.price) + " ₽");
        }
        a.balance = r2(a.balance - t.price);
        a.tariffActive = true;
        return map("result", 1);
    }

    Object channels(Seed.Agreement a) {
        Seed.Tariff t = tariff(a.tariffId);
        List<Seed.Channel> ch = channelsOf(t);
        return map("info", "В тариф «" + t.name + "» входит каналов: " + ch.size(), "channels", channelList(ch));
    }

    // ---- suspension ----

    Object suspension(Seed.Agreement a) {
        return map("availableToSuspend", map(
                        "base", suspendable(a, a.suspension.base, true),
                        "additional", suspendable(a, a.suspension.additional, false),
                        "tvPackets", suspendable(a, a.suspension.tvPackets, false),
                        "showTvPackets", a.suspension.showTvPackets),
                "suspended", a.suspended.stream().map(s -> {
                    Seed.Suspendable item = suspendableById(a, s.id);
                    return map("id", s.id, "name", item.name, "productId", item.productId, "dateFrom", s.dateFrom, "dateTo", s.dateTo);
                }).collect(Collectors.toList()));
    }

    List<Object> suspendable(Seed.Agreement a, List<Seed.Suspendable> items, boolean base) {
        List<Object> out = new ArrayList<>();
        for (Seed.Suspendable s : items) {
            if (a.suspended.stream().anyMatch(x -> x.id == s.id)) continue;
            out.add(base ? map("id", s.id, "name", s.name, "productId", s.productId, "price", s.price)
                    : map("id", s.id, "name", s.name));
        }
        return out;
    }

    /** Balance at dateTo: today's balance less the chosen services' monthly prices pro rata over the period. */
    double balanceAfterSuspend(Seed.Agreement a, List<Integer> ids, LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to);
        if (days <= 0) throw new ApiError(400, "BAD_PERIOD", "Дата окончания должна быть позже даты начала");
        double perMonth = 0;
        for (int id : ids) perMonth += suspendableById(a, id).price;
        return r2(a.balance - perMonth * days / 30.0);
    }

    Object suspend(Seed.Agreement a, Req r) {
        LocalDate from = date(r, "dateFrom"), to = date(r, "dateTo");
        if (!to.isAfter(from)) throw new ApiError(400, "BAD_PERIOD", "Дата окончания должна быть позже даты начала");
        List<Integer> ids = new ArrayList<>(r.ints("baseIds[]"));
        ids.addAll(r.ints("additionalIds[]"));
        ids.addAll(r.ints("tvPacketIds[]"));
        if (ids.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "Не выбраны услуги");
        for (int id : ids) {
            suspendableById(a, id);
            if (a.suspended.stream().anyMatch(x -> x.id == id)) throw new ApiError(400, "SUSPENDED", "Услуга уже приостановлена");
        }
        for (int id : ids) {
            Seed.Suspended s = new Seed.Suspended();
            s.id = id;
            s.dateFrom = from.format(DATE);
            s.dateTo = to.format(DATE);
            a.suspended.add(s);
        }
        return map("header", "Услуги приостановлены",
                "message", "Приостановлено услуг: " + ids.size() + " с " + from.format(DATE) + " по " + to.format(DATE));
    }

    Object restore(Seed.Agreement a, int id, int productId) {
        Seed.Suspended s = a.suspended.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new ApiError(400, "NOT_FOUND", "Приостановленная услуга не найдена"));
        Seed.Suspendable item = suspendableById(a, id);
        if (productId != 0 && item.productId != productId) throw new ApiError(400, "NOT_FOUND", "Услуга не найдена");
        a.suspended.remove(s);
        return map("header", "Услуга возобновлена", "message", "Услуга «" + item.name + "» снова работает");
    }

    // ---- helpers ----

    Seed.Agreement find(String number) {
        return state.agreements.stream().filter(a -> a.agreement.equals(number)).findFirst().orElse(null);
    }

    Seed.Agreement agreement(String number) {
        Seed.Agreement a = find(number);
        if (a == null) throw new ApiError(404, "NOT_FOUND", "Договор не найден");
        return a;
    }

    Seed.User user(String login) {
        return state.users.stream().filter(u -> u.login.equals(login)).findFirst().orElse(null);
    }

    Seed.Tariff tariff(int id) {
        return state.tariffs.stream().filter(t -> t.tariffId == id).findFirst()
                .orElseThrow(() -> new ApiError(400, "NOT_FOUND", "Тариф не найден"));
    }

    Seed.Tariff availableTariff(Seed.Agreement a, int id) {
        if (id == a.tariffId || !a.availableTariffs.contains(id)) throw new ApiError(400, "NOT_AVAILABLE", "Тариф недоступен");
        return tariff(id);
    }

    Seed.Suspendable suspendableById(Seed.Agreement a, int id) {
        List<Seed.Suspendable> all = new ArrayList<>(a.suspension.base);
        all.addAll(a.suspension.additional);
        all.addAll(a.suspension.tvPackets);
        return all.stream().filter(s -> s.id == id).findFirst()
                .orElseThrow(() -> new ApiError(400, "NOT_FOUND", "Услуга " + id + " не найдена"));
    }

    List<Seed.Channel> channelsOf(Seed.Tariff t) {
        return state.channels.stream().filter(c -> t.channels.contains(c.id)).collect(Collectors.toList());
    }

    static List<Object> channelList(List<Seed.Channel> list) {
        return list.stream().map(c -> (Object) map("id", c.id, "title", c.title, "image", c.image)).collect(Collectors.toList());
    }

    static String count(List<Seed.Channel> list, boolean hd) {
        long n = list.stream().filter(c -> c.hd == hd).count();
        return n == 0 ? "" : String.valueOf(n);
    }

    static Map<String, Object> oldNew(String o, String n) {
        return map("old", o, "new", n);
    }

    static LocalDate date(Req r, String name) {
        try {
            return LocalDate.parse(r.str(name), DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "BAD_REQUEST", "Неверная дата " + name);
        }
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
