/*
 * Stand-in for the SMS gateway that KalaSMS talks to (BaseUrl http://www.sms-gateway.example/core/do.aspx),
 * which can't be had here. A small HTTP server that serves the path /core/do.aspx whatever host the
 * request names (point the phone's http.proxyHost and http.proxyPort at it), keeps accounts, groups and
 * sent messages in memory and answers each request of the app from that state, as plain text.
 * It cannot send a real SMS: what it "sends" (a validation code, each message) goes to its outbox and
 * is printed on its console.
 * Run: java stubs/gateway/SmsGateway.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SmsGateway {

    static final int START_BALANCE = 1000;  // units of a new account
    static final int MIN_TRANSFER = 200;    // the help text's minimum transfer
    static final int REPORT_SIZE = 10;      // the delivery report's last messages

    static class Account {
        String phone, password, nickname, email, code;
        boolean validated, nicknameChanged, nicknameIsSender;
        int balance = START_BALANCE;
        final Map<String, Set<String>> groups = new LinkedHashMap<>();
        final List<String> report = new ArrayList<>();

        String sender() {
            return nicknameIsSender ? "nickname " + nickname : "phone number " + phone;
        }
    }

    /** Every SMS the gateway "sent", as "SMS to NUMBER: TEXT". */
    public final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Account> accounts = new HashMap<>();
    private final Random random = new SecureRandom();
    private final HttpServer server;

    public SmsGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/core/do.aspx", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        SmsGateway gateway = new SmsGateway(Integer.parseInt(args[0]));
        System.out.println("SMS gateway stand-in on 127.0.0.1:" + gateway.port() + ", path /core/do.aspx");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        String answer;
        synchronized (this) {
            answer = answer(p);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);  // -1: Content-Length 0
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return value;
        }
    }

    private String answer(Map<String, String> p) {
        String request = p.containsKey("op") ? "op=" + p.get("op") : "opt=" + p.get("opt");
        switch (request) {
            case "opt=0": return signIn(p.get("us"), p.get("pass"));
            case "opt=8": return register(p.get("us"), p.get("pass"), p.get("Senderid"), p.get("Email"));
            case "opt=9": return validate(p.get("Uname"), p.get("Validationcode"));
            case "op=6": return groups(p.get("Uname"));
        }
        // each request names the user and the password in its own way
        Account user = accounts.get(first(p.get("us"), p.get("user"), p.get("username"), p.get("Username")));
        if (user == null || !user.password.equals(first(p.get("pass"), p.get("password"), p.get("Password")))) {
            return "Wrong Username/Password";
        }
        switch (request) {
            case "op=1": return send(user, List.of(p.get("destination")), text(p.get("text"), p.get("uni")));
            case "opt=2": return String.valueOf(user.balance);
            case "op=10": return report(user);
            case "opt=14": return transfer(user, p.get("credits"), p.get("transferto"));
            case "opt=12": return createGroup(user, p.get("Listname"));
            case "opt=11": return addContact(user, p.get("Listname"), p.get("Contact"));
            case "opt=13": return user.groups.remove(p.get("Listname")) == null ? unknownGroup(p.get("Listname"))
                    : "Group " + p.get("Listname") + " deleted";
            case "op=7": return sendToGroup(user, p.get("List"), text(p.get("message"), p.get("Unicode")));
            case "opt=15": return senderId(user, p.get("Choice"));
            case "opt=16": return changeNickname(user, p.get("NewSenderId"));
            default: return "Unknown request";
        }
    }

    private static String first(String... values) {
        for (String value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    //**************************** accounts
    private String signIn(String phone, String password) {
        Account account = accounts.get(phone);
        if (account == null || !account.password.equals(password)) {
            return "NA";
        }
        return account.validated ? "OK" : "NV";
    }

    private String register(String phone, String password, String nickname, String email) {
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            return "Enter a phone number and a password";
        }
        if (accounts.containsKey(phone)) {
            return "The number " + phone + " is already registered";
        }
        Account account = new Account();
        account.phone = phone;
        account.password = password;
        account.nickname = nickname;
        account.email = email;
        account.code = String.format("%05d", random.nextInt(100000));
        accounts.put(phone, account);
        deliver(phone, "Your Kala SMS validation code is " + account.code);
        return "OK";
    }

    private String validate(String phone, String code) {
        Account account = accounts.get(phone);
        if (account == null || !account.code.equals(code)) {
            return "Wrong validation code";
        }
        account.validated = true;
        return "OK";
    }

    //**************************** messages
    // uni=1: UCS-2 hex, four hex digits a character; else the text as the URL carried it
    private static String text(String text, String unicode) {
        if (!"1".equals(unicode)) {
            return text;
        }
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i + 4 <= text.length(); i += 4) {
            decoded.append((char) Integer.parseInt(text.substring(i, i + 4), 16));
        }
        return decoded.toString();
    }

    private String send(Account from, Collection<String> to, String text) {
        if (from.balance < to.size()) {
            return "Not enough units: " + to.size() + " needed, " + from.balance + " left";
        }
        String sender = from.nicknameIsSender ? from.nickname : from.phone;
        for (String number : to) {
            from.balance--;
            deliver(number, "from " + sender + ": " + text);
            from.report.add(number + " Delivered: " + text.replace(',', ' '));
        }
        return "Message sent to " + to.size() + (to.size() == 1 ? " recipient" : " recipients");
    }

    private void deliver(String number, String text) {
        String sms = "SMS to " + number + ": " + text;
        outbox.add(sms);
        System.out.println(sms);
    }

    private static String report(Account user) {
        List<String> report = user.report;
        if (report.isEmpty()) {
            return "No messages sent";
        }
        return String.join(",", report.subList(Math.max(0, report.size() - REPORT_SIZE), report.size()));
    }

    private String transfer(Account from, String credits, String to) {
        int units;
        try {
            units = Integer.parseInt(credits);
        } catch (NumberFormatException notNumber) {
            return "Enter the units to transfer";
        }
        Account receiver = accounts.get(to);
        if (units < MIN_TRANSFER) {
            return "At least " + MIN_TRANSFER + " units can be transferred";
        } else if (units > from.balance) {
            return "Not enough units: you have " + from.balance;
        } else if (receiver == null) {
            return to + " is not a registered number";
        } else if (receiver == from) {
            return "Units cannot be transferred to your own number";
        }
        from.balance -= units;
        receiver.balance += units;
        return units + " units transferred to " + to + ", your balance is " + from.balance;
    }

    //**************************** groups
    private String groups(String phone) {
        Account account = accounts.get(phone);
        return account == null ? "" : String.join(",", account.groups.keySet());
    }

    private static String unknownGroup(String name) {
        return "Unknown group " + name;
    }

    private static String createGroup(Account user, String name) {
        if (name == null || name.isEmpty() || name.contains(",")) {
            return "Enter a group name without commas";
        } else if (user.groups.containsKey(name)) {
            return "Group " + name + " already exists";
        }
        user.groups.put(name, new LinkedHashSet<>());
        return "Group " + name + " created";
    }

    private static String addContact(Account user, String name, String contact) {
        Set<String> group = user.groups.get(name);
        if (group == null) {
            return unknownGroup(name);
        }
        return group.add(contact) ? contact + " added to group " + name : contact + " is already in group " + name;
    }

    private String sendToGroup(Account user, String name, String text) {
        Set<String> group = user.groups.get(name);
        if (group == null) {
            return unknownGroup(name);
        } else if (group.isEmpty()) {
            return "Group " + name + " has no contacts";
        }
        return send(user, group, text);
    }

    //**************************** sender id
    private static String senderId(Account user, String choice) {
        switch (String.valueOf(choice)) {
            case "status": return "Default SenderID: " + user.sender();
            case "switch":
                user.nicknameIsSender = !user.nicknameIsSender;
                return "Default SenderID changed to " + user.sender();
            case "senderid": return user.nickname;
            default: return "Unknown choice " + choice;
        }
    }

    // once after each recharge; the stand-in has no recharge, so once
    private static String changeNickname(Account user, String nickname) {
        if (user.nicknameChanged) {
            return "The nickname can be changed once after each recharge: it was changed already";
        }
        user.nickname = nickname;
        user.nicknameChanged = true;
        return "Nickname changed to " + nickname;
    }
}
