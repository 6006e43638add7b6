// Backend stand-in (not app code): the in-memory store behind StubServer, and its reference data.
package c.blowout.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the stand-in knows. The server locks this object while it works; tests read it inside synchronized (store). */
public final class Store {
    public static final class User {
        public int id, deviceType, universityID;
        public String email = "", password = "", facebookID = "", googleID = "", loginType = "n", deviceToken = "",
                fullName = "", image = "", phone = "", address = "", organization = "", city = "", state = "",
                country = "", universityName = "", about = "";
        public Double lat, lng;
    }

    public static final class Event {
        public int id, userID, gathering, categoryID, usergroupID, chatGroupID;
        public int idRequired, snacks, games, carPooling, paidEvent, parking;
        public String name = "", venue = "", timezone = "", contact = "", notes = "", lat = "", lng = "", city = "",
                state = "", country = "", type = "Public", customFacilities = "", image = "";
        public LocalDate date;
        public LocalTime start, end;
    }

    /** One per event and user: type "Invitation" or "Registration"; action 0 pending, 1 in, 2 rejected, 3 cancelled. */
    public static final class Participation {
        public int id, eventID, userID, action;
        public String type = "";
    }

    public static final class Facility {
        public int id, userID;
        public String name = "", image = "", scope = "";
    }

    /** A user group; its chat group id is its own id. */
    public static final class Group {
        public int id, userID, universityID;
        public String name = "", about = "", image = "", type = "Public", universityName = "", created = "", modified = "";
        public final List<Integer> admins = new ArrayList<>();
    }

    /** Group membership: type "Invitation" or "Registration"; action as in Participation. */
    public static final class Member {
        public int id, groupID, userID, action;
        public String type = "";
    }

    public static final class Announcement {
        public int id, groupID, userID;
        public String text = "", created = "";
    }

    /** A chat message of an event's or a group's chat group; sent in epoch seconds. */
    public static final class Message {
        public int id, groupID, eventID, userID;
        public String text = "", type = "text";
        public long sent;
    }

    /** toUserID is the recipient, userID the other party. */
    public static final class Notification {
        public int id, toUserID, userID, eventID, groupID;
        public String text = "";
    }

    public static final class Feed {
        public int id, userID, eventID, groupID;
        public String text = "";
        public LocalDateTime created;
        public final Map<Integer, Integer> likes = new LinkedHashMap<>();
    }

    /** An e-mail the stand-in "sent": kind "sign-up" or "reset". */
    public static final class Mail {
        public final String to, kind, code;

        Mail(String to, String kind, String code) {
            this.to = to;
            this.kind = kind;
            this.code = code;
        }
    }

    /** Reference data from data.json (countries with states and cities, universities, categories, ...). */
    public static final JsonObject DATA = load();

    public final List<User> users = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Participation> participations = new ArrayList<>();
    public final List<Facility> facilities = new ArrayList<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Announcement> announcements = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Feed> feeds = new ArrayList<>();
    public final List<Mail> outbox = new ArrayList<>();
    /** "blockedBy:blocked" pairs. */
    public final Set<String> blocks = new HashSet<>();
    private int seq;

    /** One sequence for every id, so a group's id never collides with an event's chat group id. */
    int next() {
        return ++seq;
    }

    void clear() {
        users.clear(); events.clear(); participations.clear(); facilities.clear(); groups.clear(); members.clear();
        announcements.clear(); messages.clear(); notifications.clear(); feeds.clear(); outbox.clear(); blocks.clear();
        seq = 0;
    }

    public User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public Event event(int id) {
        for (Event e : events) if (e.id == id) return e;
        return null;
    }

    public Group group(int id) {
        for (Group g : groups) if (g.id == id) return g;
        return null;
    }

    public Participation participation(int eventID, int userID) {
        for (Participation p : participations) if (p.eventID == eventID && p.userID == userID) return p;
        return null;
    }

    public Member member(int groupID, int userID) {
        for (Member m : members) if (m.groupID == groupID && m.userID == userID) return m;
        return null;
    }

    /** The last code e-mailed to this address, or null. */
    public String lastCode(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).to.equalsIgnoreCase(email)) return outbox.get(i).code;
        return null;
    }

    private static JsonObject load() {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data file data.json not found next to Store.class", e);
        }
    }
}
