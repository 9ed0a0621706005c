// Stand-in for the app's server, which can't be had: a small working replacement on the JDK's
// HTTP server, state in memory, answers computed from the requests and that state. It serves
// every call the app makes (see README) and, for an operator, POST /admin/deposit {phone, amount},
// /admin/reseller {phone, custom_code?}, /admin/approve-loan {phone} and /admin/review {phone, text}:
// money in, a reseller made (with its own code), a pending loan made active, a review stored.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandInServer {

    /** iso, dial code, name, Bengali name, example number, currency, rate to BDT. */
    public static final String[][] COUNTRIES = {
            {"BD", "+880", "Bangladesh", "বাংলাদেশ", "1712-345678", "BDT", "1.0"},
            {"SA", "+966", "Saudi Arabia", "সৌদি আরব", "51 234 5678", "SAR", "32.0"},
            {"AE", "+971", "United Arab Emirates", "সংযুক্ত আরব আমিরাত", "50 123 4567", "AED", "32.5"},
            {"MY", "+60", "Malaysia", "মালয়েশিয়া", "12-345 6789", "MYR", "25.6"},
            {"QA", "+974", "Qatar", "কাতার", "3312 3456", "QAR", "32.8"},
    };
    static final String PACKAGE = "com.example.telecom";
    static final double LOAN_AMOUNT = 300000, SECURITY_CHARGE = 3000, INSTALLMENT = 25000, MIN_DEPOSIT = 5000;
    static final int LOAN_MONTHS = 12;

    public static class Account {
        public int id;
        public String name, phone, iso, pin, promoCode, customCode = "", referredBy, kycStatus = "not_submitted", fcmToken = "";
        public double balance, totalDepositsBdt;
        public boolean reseller;
        public final List<JSONObject> notifications = new ArrayList<>();
        public final List<Loan> loans = new ArrayList<>();
    }

    public static class Loan {
        public int id;
        public String status = "Pending";
        public final List<JSONObject> installments = new ArrayList<>();
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    /** The loan system's switch; off puts the app's loan screen in maintenance. */
    public boolean loanSystemOn = true;
    public final Map<String, String> supportLines = new LinkedHashMap<>();
    /** The notice that the dashboard and the cash pickup screen show; empty for none. */
    public String adminMessage = "";
    public final List<JSONObject> reviews = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextId = 1001, nextLoanId = 1, nextNotificationId = 1;
    HttpServer http;
    public String baseUrl;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.seedDemo();
        System.out.println("stand-in server at " + server.baseUrl);
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        supportLines.put("whatsapp_support_1", "+880 1700-000001");
        supportLines.put("whatsapp_support_2", "");
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The documented demo account of the start command: 0512345678 in Saudi Arabia, PIN 123456. */
    public void seedDemo() throws Exception {
        Account a = createAccount("Demo User", "0512345678", "SA", "123456", "");
        a.balance = 500;
        a.totalDepositsBdt = 16000;
        adminMessage = "Cash pickup is open 9am–9pm.";
    }

    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return d.replaceFirst("^0+", "");
    }

    /** The account of a phone: its national digits (leading zeros aside), or its dial code followed by them. */
    public Account byPhone(String phone) {
        String d = digits(phone);
        for (Account a : accounts.values()) {
            String own = digits(a.phone);
            if (!own.isEmpty() && (d.equals(own) || d.equals(digits(country(a.iso)[1]) + own))) return a;
        }
        return null;
    }

    static String[] country(String iso) {
        for (String[] c : COUNTRIES) if (c[0].equalsIgnoreCase(iso)) return c;
        return COUNTRIES[1];
    }

    public synchronized Account createAccount(String name, String phone, String iso, String pin, String referredBy) throws Exception {
        Account a = new Account();
        a.id = nextId++;
        a.name = name;
        a.phone = phone;
        a.iso = country(iso)[0];
        a.pin = pin;
        a.promoCode = "P" + a.id;
        a.referredBy = referredBy;
        accounts.put(a.phone, a);
        notify(a, "Welcome", "Your account is ready, " + name + ".", "SYSTEM");
        return a;
    }

    void notify(Account a, String title, String body, String type) throws Exception {
        a.notifications.add(0, new JSONObject().put("id", nextNotificationId++).put("user_id", a.id).put("title", title)
                .put("body", body).put("type", type).put("is_read", false).put("is_pinned", false)
                .put("sent_at", LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
    }

    public JSONObject sessionAnswer(Account a, String message) throws Exception {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, a);
        byte[] keyPart = new byte[16], nonce = new byte[12];
        random.nextBytes(keyPart);
        random.nextBytes(nonce);
        String keyPartB = Base64.getEncoder().encodeToString(keyPart);
        byte[] key = MessageDigest.getInstance("SHA-256").digest((PACKAGE + keyPartB).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(baseUrl.getBytes(StandardCharsets.UTF_8));
        int bodyLength = sealed.length - 16;
        byte[] body = new byte[bodyLength], tag = new byte[16];
        System.arraycopy(sealed, 0, body, 0, bodyLength);
        System.arraycopy(sealed, bodyLength, tag, 0, 16);
        Base64.Encoder b64 = Base64.getEncoder();
        JSONObject endpoints = new JSONObject();
        String[][] keys = {{"getDashboard", "/api/dashboard"}, {"dashboard", "/api/dashboard"}, {"currencyList", "/api/currency-list"},
                {"getNotifications", "/api/notifications"}, {"getToken", "/api/fcm-token"}, {"system-settings", "/api/system-settings"},
                {"getInviteDetails", "/api/invite-details"}, {"getMyAccount", "/api/my-account"}, {"getMyLoans", "/api/loans"},
                {"getInstallments", "/api/loans/installments"}, {"repayLoan", "/api/loans/repay"}, {"loanSettings", "/api/loans/settings"},
                {"applyLoan", "/api/loans/apply"}, {"getReviews", "/api/reviews"}};
        for (String[] k : keys) endpoints.put(k[0], k[1]);
        return new JSONObject().put("success", true).put("message", message).put("access_token", token)
                .put("config_data", new JSONObject().put("package_name", PACKAGE).put("key_part_b", keyPartB)
                        .put("url_nonce", b64.encodeToString(nonce)).put("url_ciphertext", b64.encodeToString(body))
                        .put("url_tag", b64.encodeToString(tag)))
                .put("endpoints", endpoints);
    }

    synchronized void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JSONObject json = type.contains("json") && !text.isEmpty() ? new JSONObject(text) : new JSONObject();
        Map<String, String> params = type.contains("x-www-form-urlencoded") ? form(text) : new HashMap<>();

        switch (path) {
            case "/api/allowed-countries": {
                JSONArray data = new JSONArray();
                for (String[] c : COUNTRIES)
                    data.put(new JSONObject().put("iso", c[0]).put("dial_code", c[1]).put("name", c[2]).put("name_bn", c[3]).put("example", c[4]));
                send(ex, 200, new JSONObject().put("success", true).put("data", data));
                return;
            }
            case "/api/login": {
                Account a = byPhone(json.optString("phone"));
                if (a == null) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", new JSONObject().put("phone", "No account has this number.")));
                } else if (!a.pin.equals(json.optString("pin"))) {
                    send(ex, 401, new JSONObject().put("success", false).put("message", "The PIN is wrong."));
                } else {
                    send(ex, 200, sessionAnswer(a, "Welcome back, " + a.name + "."));
                }
                return;
            }
            case "/api/check-number": {
                boolean taken = byPhone(params.get("number")) != null;
                send(ex, 200, new JSONObject().put("success", !taken).put("message", taken ? "This number already has an account." : "The number is free."));
                return;
            }
            case "/api/check-promo": {
                Account referrer = promoOwner(params.get("promo"));
                send(ex, 200, new JSONObject().put("success", referrer != null).put("message", referrer != null ? "Promo code accepted." : "The promo code is not valid."));
                return;
            }
            case "/api/register": {
                String phone = params.getOrDefault("phone", "");
                if (digits(phone).isEmpty() || byPhone(phone) != null) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", "This number already has an account."));
                } else if (promoOwner(params.get("promo")) == null) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", "The promo code is not valid."));
                } else if (!params.getOrDefault("pin", "").matches("\\d{6}")) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", "The PIN must have 6 digits."));
                } else {
                    Account a = createAccount(params.get("name"), phone, params.get("country"), params.get("pin"), params.get("promo"));
                    send(ex, 200, sessionAnswer(a, "Registration successful."));
                }
                return;
            }
            case "/admin/deposit": {
                Account a = byPhone(json.optString("phone"));
                double amount = json.optDouble("amount", 0);
                a.balance += amount;
                a.totalDepositsBdt += amount * Double.parseDouble(country(a.iso)[6]);
                notify(a, "Deposit", "Deposit of " + amount + " " + country(a.iso)[5] + " received.", "TRANSACTION");
                send(ex, 200, new JSONObject().put("success", true).put("balance", a.balance));
                return;
            }
            case "/admin/reseller": {
                Account a = byPhone(json.optString("phone"));
                a.reseller = true;
                a.customCode = json.optString("custom_code", a.customCode);
                send(ex, 200, new JSONObject().put("success", true));
                return;
            }
            case "/admin/review": {
                Account a = byPhone(json.optString("phone"));
                reviews.add(new JSONObject().put("id", reviews.size() + 1).put("user_id", a.id).put("review_text", json.optString("text"))
                        .put("status", "approved").put("likes_count", 0).put("comments_count", 0)
                        .put("created_at", LocalDate.now().toString()).put("user", new JSONObject().put("id", a.id).put("name", a.name)));
                send(ex, 200, new JSONObject().put("success", true));
                return;
            }
            case "/admin/approve-loan": {
                Account a = byPhone(json.optString("phone"));
                for (Loan loan : a.loans) {
                    if (!"Pending".equals(loan.status)) continue;
                    loan.status = "Active";
                    for (int i = 1; i <= LOAN_MONTHS; i++)
                        loan.installments.add(new JSONObject().put("id", i).put("due_date", LocalDate.now().plusMonths(i).toString()).put("amount", INSTALLMENT).put("status", "Unpaid"));
                    notify(a, "Loan approved", "Your loan is active.", "LOAN");
                }
                send(ex, 200, new JSONObject().put("success", true));
                return;
            }
            case "/banner.png":
                ex.getResponseHeaders().set("Content-Type", "image/png");
                byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                ex.close();
                return;
            default:
        }

        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Account a = tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (a == null) {
            send(ex, 401, new JSONObject().put("success", false).put("message", "Unauthenticated."));
            return;
        }
        String[] c = country(a.iso);
        double rate = Double.parseDouble(c[6]);
        switch (path) {
            case "/api/fcm-token":
                a.fcmToken = json.optString("fcm_token");
                send(ex, 200, new JSONObject().put("success", true).put("message", "Token saved."));
                return;
            case "/api/kyc/status": {
                boolean pending = "pending".equals(a.kycStatus);
                send(ex, 200, new JSONObject().put("success", true).put("kyc_status", a.kycStatus)
                        .put("message_title_bn", pending ? "যাচাই চলছে" : "পরিচয় যাচাই করুন")
                        .put("message_body_bn", pending ? "আপনার কেওয়াইসি যাচাই করা হচ্ছে।" : "লেনদেন করতে আপনার পরিচয় যাচাই করুন।")
                        .put("user", new JSONObject().put("name", a.name).put("phone", a.phone).put("country_name", c[2]))
                        .put("whatsapp_number", supportLines.get("whatsapp_support_1")));
                return;
            }
            case "/api/kyc/submit": {
                String type2 = params.isEmpty() ? multipartField(text, "verification_type") : params.get("verification_type");
                boolean nid = "nid".equals(type2);
                if (!text.contains("name=\"selfie_image\"") || !text.contains("name=\"passport_image\"") || nid && !text.contains("name=\"nid_back_image\"")) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", "Every image is required."));
                    return;
                }
                a.kycStatus = "pending";
                notify(a, "KYC submitted", "Your " + type2 + " verification is under review.", "KYC");
                send(ex, 200, new JSONObject().put("success", true).put("message", "KYC submitted."));
                return;
            }
            case "/api/dashboard": {
                JSONArray promotions = new JSONArray().put(new JSONObject().put("banner", baseUrl + "/banner.png"));
                String card = String.format(Locale.US, "4000 %04d %04d %04d", a.id / 10000, a.id % 10000, a.phone.length());
                send(ex, 200, new JSONObject().put("success", true).put("admin_message", adminMessage)
                        .put("wallet_card_number", card).put("promotions", promotions)
                        .put("info", new JSONObject().put("id", a.id).put("name", a.name).put("username", String.format(Locale.US, "%016d", a.id))
                                .put("balance", String.format(Locale.US, "%,.2f", a.balance)).put("admin_id", 1)
                                .put("country", new JSONArray().put(new JSONObject().put("code", c[0]).put("currency_code", c[5]).put("name", c[2])))));
                return;
            }
            case "/api/currency-list": {
                JSONArray data = new JSONArray();
                for (String[] k : COUNTRIES) data.put(new JSONObject().put("base", k[5]).put("rates", new JSONObject().put("BDT", Double.parseDouble(k[6]))));
                send(ex, 200, new JSONObject().put("success", true).put("data", data));
                return;
            }
            case "/api/notifications":
                send(ex, 200, new JSONObject().put("success", true).put("data", new JSONArray(a.notifications)));
                return;
            case "/api/system-settings": {
                JSONObject answer = new JSONObject().put("success", true);
                for (Map.Entry<String, String> line : supportLines.entrySet()) answer.put(line.getKey(), line.getValue());
                send(ex, 200, answer);
                return;
            }
            case "/api/invite-details": {
                int referrals = 0;
                for (Account other : accounts.values()) if (promoOwner(other.referredBy) == a) referrals++;
                Account referrer = promoOwner(a.referredBy);
                boolean mapped = referrer != null && referrer.reseller;
                send(ex, 200, new JSONObject().put("success", true).put("info", new JSONObject().put("promo_code", a.promoCode)
                        .put("custom_promo_code", a.customCode).put("referred_by_code", a.referredBy).put("is_reseller", a.reseller)
                        .put("total_commission", referrals * 50.0).put("active_referrals", referrals).put("user_id", String.valueOf(a.id))
                        .put("name", a.name).put("phone", a.phone).put("country", c[2]).put("is_reseller_mapped", mapped)
                        .put("active_promo_code", !mapped ? "" : referrer.customCode.isEmpty() ? referrer.promoCode : referrer.customCode)
                        .put("whatsapp_number", supportLines.get("whatsapp_support_1"))));
                return;
            }
            case "/api/my-account":
                send(ex, 200, new JSONObject().put("success", true).put("data", new JSONObject().put("name", a.name).put("phone", a.phone)
                        .put("username", String.format(Locale.US, "%016d", a.id)).put("country_name", c[2]).put("promo_code", a.promoCode)));
                return;
            case "/api/reviews":
                send(ex, 200, new JSONObject().put("success", true).put("data", new JSONArray(reviews)));
                return;
            case "/api/loans/settings":
                send(ex, 200, new JSONObject().put("success", true).put("data", new JSONObject().put("loan_system_status", loanSystemOn)
                        .put("total_loan_amount", LOAN_AMOUNT).put("security_charge_bdt", SECURITY_CHARGE).put("duration_months", LOAN_MONTHS)
                        .put("monthly_installment_bdt", INSTALLMENT).put("min_deposit_for_loan", MIN_DEPOSIT).put("user_total_deposits", a.totalDepositsBdt)));
                return;
            case "/api/loans": {
                JSONArray data = new JSONArray();
                for (Loan loan : a.loans) {
                    int paid = 0;
                    for (JSONObject i : loan.installments) if ("Paid".equals(i.getString("status"))) paid++;
                    data.put(new JSONObject().put("id", loan.id).put("loan_name", "Expatriate loan " + (int) LOAN_AMOUNT + " BDT")
                            .put("paid_status", paid + "/" + LOAN_MONTHS).put("status_tag", loan.status));
                }
                send(ex, 200, new JSONObject().put("success", true).put("data", data));
                return;
            }
            case "/api/loans/installments": {
                Loan loan = loan(a, Integer.parseInt(query.getOrDefault("loan_id", "0")));
                send(ex, loan == null ? 404 : 200, loan == null ? new JSONObject().put("success", false).put("message", "No such loan.")
                        : new JSONObject().put("success", true).put("data", new JSONArray(loan.installments)));
                return;
            }
            case "/api/loans/apply": {
                double security = SECURITY_CHARGE / rate;
                String refusal = a.totalDepositsBdt < MIN_DEPOSIT ? "Your deposits are below the minimum deposit for a loan."
                        : a.balance < security ? "Your balance does not cover the security charge."
                        : a.loans.isEmpty() ? null : "You already have a loan.";
                if (refusal != null) {
                    send(ex, 422, new JSONObject().put("success", false).put("message", refusal));
                    return;
                }
                a.balance -= security;
                Loan loan = new Loan();
                loan.id = nextLoanId++;
                a.loans.add(loan);
                notify(a, "Loan application", json.optString("purpose", "Loan") + " is pending.", "LOAN");
                send(ex, 200, new JSONObject().put("success", true).put("message", "Application received.").put("loan_id", loan.id));
                return;
            }
            case "/api/loans/repay": {
                Loan loan = loan(a, json.optInt("loan_id"));
                JSONObject due = null;
                if (loan != null) for (JSONObject i : loan.installments) if (due == null && !"Paid".equals(i.getString("status"))) due = i;
                double local = INSTALLMENT / rate;
                if (due == null || a.balance < local) {
                    send(ex, 200, new JSONObject().put("success", false).put("message", due == null ? "Nothing is due." : "Your balance is too low."));
                    return;
                }
                due.put("status", "Paid");
                a.balance -= local;
                send(ex, 200, new JSONObject().put("success", true).put("message", "Installment " + due.getInt("id") + " paid."));
                return;
            }
            default:
                send(ex, 404, new JSONObject().put("success", false).put("message", "Not found: " + path));
        }
    }

    Account promoOwner(String promo) {
        String code = String.valueOf(promo).trim();
        for (Account a : accounts.values()) if (a.promoCode.equalsIgnoreCase(code) || !a.customCode.isEmpty() && a.customCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    static Loan loan(Account a, int id) {
        for (Loan loan : a.loans) if (loan.id == id) return loan;
        return null;
    }

    static String multipartField(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) return "";
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return body.substring(start, body.indexOf("\r\n", start));
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
