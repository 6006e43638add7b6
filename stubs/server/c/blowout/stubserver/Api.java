// Backend stand-in (not app code): every REST endpoint of the app's API.java that the app calls, each
// reply computed from the request and the Store. Always HTTP 200; "code" 200 = success, else 400 with
// the reason in both "error" and "success" (some screens show "success" on failure).
package c.blowout.stubserver;

import c.blowout.stubserver.Store.Announcement;
import c.blowout.stubserver.Store.Event;
import c.blowout.stubserver.Store.Facility;
import c.blowout.stubserver.Store.Feed;
import c.blowout.stubserver.Store.Group;
import c.blowout.stubserver.Store.Member;
import c.blowout.stubserver.Store.Message;
import c.blowout.stubserver.Store.Notification;
import c.blowout.stubserver.Store.Participation;
import c.blowout.stubserver.Store.User;
import c.blowout.stubserver.StubServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    static final int PAGE = 20;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final DateTimeFormatter FEED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    static final Pattern CLOCK = Pattern.compile("(\\d{1,2}):(\\d{2})(?::\\d{2})?\\s*([AaPp][Mm])?");
    static final String INVITATION = "Invitation", REGISTRATION = "Registration", PUBLIC = "Public", PRIVATE = "Private";

    private final StubServer srv;
    private final Store s;

    Api(StubServer srv) {
        this.srv = srv;
        this.s = srv.store;
    }

    /** The reply for POST /api/path, or null for a path the app does not call. */
    JsonElement handle(String path, Req r) throws IOException {
        return switch (path) {
            case "register" -> register(r);
            case "resendotp" -> mailCode(r, true);
            case "forgotpassword" -> mailCode(r, false);
            case "login" -> login(r);
            case "resetpassword" -> resetPassword(r);
            case "changepassword" -> changePassword(r);
            case "logout" -> logout(r);
            case "editprofile" -> editProfile(r);
            case "profileimage" -> profileImage(r);
            case "userInfo" -> userInfo(r);
            case "blockuser" -> blockUser(r);
            case "usersNearby" -> usersNearby(r);
            case "updateLatLong" -> updateLatLong(r);
            case "allCountries", "getStates", "getCities", "university", "eventcategory" -> reference(path, r);
            case "createevent" -> createEvent(r);
            case "editevent" -> editEvent(r);
            case "eventimage" -> eventImage(r);
            case "eventDetail" -> eventDetail(r);
            case "eventUsers" -> eventUsers(r);
            case "allevents", "alleventssearch" -> allEvents(r);
            case "listevents" -> listEvents(r);
            case "hostedevents" -> eventList(r, e -> e.userID == r.i("userID"));
            case "listgroupevents" -> eventList(r, e -> e.usergroupID == r.i("usergroupID"));
            case "attendedEvents" -> attended(r);
            case "deleteevent" -> deleteEvent(r);
            case "addfacility" -> addFacility(r);
            case "getfacility" -> getFacility(r);
            case "deletefacility" -> deleteFacility(r);
            case "inviteUsers" -> inviteUsers(r);
            case "getInvitations" -> invitations(r);
            case "invitationAction" -> invitationAction(r);
            case "cancelInvite" -> cancelInvite(r);
            case "eventregistration" -> eventRegistration(r);
            case "registrationcancel" -> registrationCancel(r);
            case "registrationaction" -> registrationAction(r);
            case "creategroup", "updategroup" -> saveGroup(r, path.equals("creategroup"));
            case "deleteusergroup" -> deleteGroup(r);
            case "mygroups", "allgroups", "allgroupssearch" -> groups(path, r);
            case "usergroupdetail" -> groupDetail(r);
            case "listgroupmembers" -> groupMembers(r);
            case "invitegroupmembers" -> inviteGroupMembers(r);
            case "groupregistration" -> groupRegistration(r);
            case "invitationactiongroup" -> groupMemberAction(r);
            case "makeadmin", "removeadmin" -> admin(r, path.equals("makeadmin"));
            case "createannouncement" -> createAnnouncement(r);
            case "getannouncements" -> announcements(r);
            case "deleteannouncement" -> deleteAnnouncement(r);
            case "get_groupmsgs" -> groupMessages(r);
            case "deletechatmessage" -> deleteChatMessage(r);
            case "listnotification" -> notifications(r);
            case "deletenotification" -> deleteNotification(r);
            case "userfeed" -> feed(r);
            case "feedlike" -> feedLike(r);
            default -> null;
        };
    }

    // ---- accounts ---------------------------------------------------------------------------

    private JsonObject register(Req r) {
        String email = r.s("userEMAIL"), type = r.s("loginTYPE").isEmpty() ? "n" : r.s("loginTYPE");
        User u = null;
        if (type.equals("n")) {
            if (!email.contains("@")) return fail("Please enter a valid e-mail");
            if (s.userByEmail(email) != null) return fail("This e-mail is already registered");
            if (r.s("userPASSWORD").isEmpty()) return fail("Please enter a password");
        } else {
            for (User x : s.users) {
                if ((!r.s("facebookID").isEmpty() && x.facebookID.equals(r.s("facebookID")))
                        || (!r.s("googleID").isEmpty() && x.googleID.equals(r.s("googleID")))
                        || (!email.isEmpty() && x.email.equalsIgnoreCase(email))) u = x;
            }
        }
        boolean known = u != null;
        if (!known) {
            u = new User();
            u.id = s.next();
            u.email = email;
            u.password = r.s("userPASSWORD");
            u.facebookID = r.s("facebookID");
            u.googleID = r.s("googleID");
            u.loginType = type;
            u.fullName = r.s("userFULLname");
            u.phone = r.s("userPHONE");
            u.city = r.s("userCITY");
            u.state = r.s("userSTATE");
            u.country = r.s("userCOUNTRY");
            u.image = r.s("userIMAGE");
            u.about = r.s("userABOUT");
            u.universityID = Math.max(0, r.i("universityID"));
            u.universityName = universityName(u.universityID, "");
            s.users.add(u);
            addFeed(u.id, 0, 0, (u.fullName.isEmpty() ? "A new member" : u.fullName) + " joined");
        }
        u.deviceToken = r.s("deviceTOKEN");
        u.deviceType = r.i("deviceTYPE");
        return with(ok(known ? "Welcome back" : "Registered successfully"), "data", userRow(u));
    }

    /** resendotp (sign-up code, e-mail must be new) and forgotpassword (reset code, e-mail must be known). */
    private JsonObject mailCode(Req r, boolean signUp) {
        String email = r.s("userEMAIL");
        if (!email.contains("@")) return fail("Please enter a valid e-mail");
        if (r.s("otp").isEmpty()) return fail("No code to send");
        if (signUp && s.userByEmail(email) != null) return fail("This e-mail is already registered");
        if (!signUp && s.userByEmail(email) == null) return fail("No account found for this e-mail");
        srv.mail(email, signUp ? "sign-up" : "reset", r.s("otp"));
        return ok("A code was sent to " + email);
    }

    private JsonObject login(Req r) {
        User u = s.userByEmail(r.s("userEMAIL"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.s("userPASSWORD"))) return fail("Invalid e-mail or password");
        u.deviceToken = r.s("deviceTOKEN");
        u.deviceType = r.i("deviceTYPE");
        return with(ok("Login successful"), "data", userRow(u));
    }

    private JsonObject resetPassword(Req r) {
        User u = s.userByEmail(r.s("userEMAIL"));
        if (u == null) return fail("No account found for this e-mail");
        if (r.s("userPASSWORD").isEmpty()) return fail("Please enter a new password");
        u.password = r.s("userPASSWORD");
        return ok("Password reset successfully");
    }

    private JsonObject changePassword(Req r) {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        if (!u.password.equals(r.s("oldpassword"))) return fail("Old Password doesn't match");
        if (r.s("newpassword").isEmpty()) return fail("Please enter a new password");
        u.password = r.s("newpassword");
        return ok("Password changed successfully");
    }

    private JsonObject logout(Req r) {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        u.deviceToken = "";
        return ok("Logged out");
    }

    private JsonObject editProfile(Req r) {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        u.fullName = r.s("userFULLname");
        u.phone = r.s("userPHONE");
        u.country = r.s("userCOUNTRY");
        u.state = r.s("userSTATE");
        u.city = r.s("userCITY");
        u.about = r.s("userABOUT");
        u.universityID = Math.max(0, r.i("universityID"));
        u.universityName = universityName(u.universityID, r.s("universityNAME"));
        return with(ok("Profile updated successfully"), "data", userRow(u));
    }

    private JsonObject profileImage(Req r) throws IOException {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        if (!r.files.containsKey("userIMAGE")) return fail("Please choose an image");
        u.image = srv.save("profileImages", r.files.get("userIMAGE"));
        return with(ok("Profile image updated"), "profileimage", u.image);
    }

    private JsonObject userInfo(Req r) {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        return with(ok("User profile"), "data", with(userRow(u), "block", s.blocks.contains(r.i("login_user") + ":" + u.id) ? 1 : 0));
    }

    private JsonObject blockUser(Req r) {
        User by = s.user(r.i("blocked_by")), who = s.user(r.i("block_user_id"));
        if (by == null || who == null) return fail("User not found");
        boolean block = r.s("status").equalsIgnoreCase("Block");
        if (block) s.blocks.add(by.id + ":" + who.id);
        else s.blocks.remove(by.id + ":" + who.id);
        return ok(block ? "User blocked" : "User unblocked");
    }

    /** Other users by distance in miles from the caller's stored position ("distance" is the limit); unknown ones last, at 0. */
    private JsonObject usersNearby(Req r) {
        User me = s.user(r.i("userID"));
        Double max = Req.toDouble(r.fields.get("distance"));
        List<User> found = new ArrayList<>();
        for (User u : s.users) {
            Double d = milesBetween(me, u);
            if (u != me && (max == null || d == null || d <= max)) found.add(u);
        }
        found.sort(Comparator.comparingDouble(u -> milesBetween(me, u) == null ? Double.MAX_VALUE : milesBetween(me, u)));
        List<JsonElement> rows = new ArrayList<>();
        for (User u : found) rows.add(with(userRow(u), "distance", Math.round(orZero(milesBetween(me, u)) * 10) / 10.0));
        return list("Users nearby", rows, r);
    }

    private JsonObject updateLatLong(Req r) {
        User u = s.user(r.i("userID"));
        Double lat = Req.toDouble(r.fields.get("userLAT")), lng = Req.toDouble(r.fields.get("userLONG"));
        if (u == null) return fail("User not found");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return fail("Invalid location");
        u.lat = lat;
        u.lng = lng;
        return ok("Location updated");
    }

    /** Countries, states, cities, universities and categories: all of it on page 1, nothing after. */
    private JsonObject reference(String path, Req r) {
        JsonArray data = new JsonArray();
        JsonObject places = Store.DATA.getAsJsonObject("countries");
        boolean first = r.i("page") <= 1;
        switch (path) {
            case "allCountries" -> {
                if (first) places.keySet().forEach(data::add);
            }
            case "getStates" -> {
                JsonElement states = find(places, r.s("userCOUNTRY"));
                if (first && states != null) states.getAsJsonObject().keySet().forEach(data::add);
            }
            case "getCities" -> {
                JsonElement states = find(places, r.s("userCOUNTRY"));
                JsonElement cities = states == null ? null : find(states.getAsJsonObject(), r.s("userSTATE"));
                if (first && cities != null) data = cities.getAsJsonArray().deepCopy();
            }
            case "university" -> data = Store.DATA.getAsJsonArray("universities").deepCopy();
            default -> data = first ? Store.DATA.getAsJsonArray("categories").deepCopy() : data;
        }
        return with(ok("List"), "data", data);
    }

    // ---- events -----------------------------------------------------------------------------

    private JsonObject createEvent(Req r) {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        Event e = new Event();
        String problem = fillEvent(e, r);
        if (problem != null) return fail(problem);
        e.id = s.next();
        e.chatGroupID = s.next();
        e.userID = u.id;
        e.timezone = r.s("eventTIMEZONE");
        s.events.add(e);
        Group g = s.group(e.usergroupID);
        if (g != null) {
            for (Member m : s.members) {
                if (m.groupID == g.id && m.action == 1) notify(m.userID, u.id, e.id, g.id, u.fullName + " created the event " + e.name + " in " + g.name);
            }
        }
        addFeed(u.id, e.id, e.usergroupID, u.fullName + " created the event " + e.name);
        return with(ok("Event created successfully"), "eventID", e.id);
    }

    private JsonObject editEvent(Req r) {
        Event e = s.event(r.i("eventID"));
        if (e == null) return fail("Event not found");
        if (e.userID != r.i("userID")) return fail("Only the host can edit this event");
        Event edited = new Event();
        edited.usergroupID = e.usergroupID;
        String problem = fillEvent(edited, r);
        if (problem != null) return fail(problem);
        e.name = edited.name;
        e.venue = edited.venue;
        e.date = edited.date;
        e.start = edited.start;
        e.end = edited.end;
        e.gathering = edited.gathering;
        e.contact = edited.contact;
        e.notes = edited.notes;
        e.lat = edited.lat;
        e.lng = edited.lng;
        e.city = edited.city;
        e.state = edited.state;
        e.country = edited.country;
        e.type = edited.type;
        e.idRequired = edited.idRequired;
        e.snacks = edited.snacks;
        e.games = edited.games;
        e.carPooling = edited.carPooling;
        e.paidEvent = edited.paidEvent;
        e.parking = edited.parking;
        e.customFacilities = edited.customFacilities;
        e.categoryID = edited.categoryID;
        e.usergroupID = edited.usergroupID;
        return with(ok("Event updated successfully"), "data", eventRow(e));
    }

    /** The fields createevent and editevent share; null when they make an event, else the reason. */
    private String fillEvent(Event e, Req r) {
        e.name = r.s("eventNAME");
        e.date = parseDate(r.s("eventDATE"));
        e.start = parseTime(r.s("eventSTARTtime"));
        e.end = parseTime(r.s("eventENDtime"));
        if (e.name.isEmpty()) return "Please enter the event name";
        if (e.date == null) return "Please choose a valid date";
        if (e.start == null || e.end == null) return "Please choose valid start and end times";
        e.venue = r.s("eventVENUE");
        e.gathering = r.i("eventGATHERING");
        e.contact = r.s("eventCONTACTno");
        e.notes = r.s("eventNOTES");
        e.lat = r.s("eventLAT");
        e.lng = r.s("eventLONG");
        e.city = r.s("eventCITY");
        e.state = r.s("eventSTATE");
        e.country = r.s("eventCOUNTRY");
        e.type = r.s("eventTYPE").equalsIgnoreCase(PRIVATE) ? PRIVATE : PUBLIC;
        e.idRequired = r.i("idREQUIRED");
        e.snacks = r.i("snacks");
        e.games = r.i("games");
        e.carPooling = r.i("carPOOLING");
        e.paidEvent = r.i("paidEVENT");
        e.parking = r.i("parking");
        e.customFacilities = r.s("customFACILITIES");
        e.categoryID = r.i("eventCATEGORYid");
        if (r.fields.containsKey("usergroupID")) e.usergroupID = s.group(r.i("usergroupID")) == null ? 0 : r.i("usergroupID");
        return null;
    }

    private JsonObject eventImage(Req r) throws IOException {
        Event e = s.event(r.i("eventID"));
        if (e == null) return fail("Event not found");
        if (!r.files.containsKey("eventIMAGE")) return fail("Please choose an image");
        e.image = srv.save("eventImages", r.files.get("eventIMAGE"));
        return ok("Event image updated");
    }

    private JsonObject eventDetail(Req r) {
        Event e = s.event(r.i("eventID"));
        if (e == null) return fail("Event not found");
        Participation p = s.participation(e.id, r.i("userID"));
        String action = p == null ? "" : String.valueOf(p.action);
        JsonArray facilities = new JsonArray();
        Set<String> listed = new HashSet<>(List.of(e.customFacilities.split("\\s*,\\s*")));
        for (Facility f : s.facilities) {
            if (listed.contains(String.valueOf(f.id)) || f.scope.equals(String.valueOf(e.id))) facilities.add(facilityRow(f));
        }
        JsonObject data = with(with(with(eventRow(e), "facilities", facilities), "action", action),
                "invitationUserID", p != null && p.type.equals(INVITATION) ? String.valueOf(e.userID) : "");
        JsonObject o = with(ok("Event detail"), "data", data);
        with(o, "invitationData", obj("invitation", p != null && p.type.equals(INVITATION) ? 1 : 0, "action", action));
        return with(o, "acceptedInvitation", accepted(e).size());
    }

    /** The event's live rows (pending and in), with the user's fields. */
    private JsonObject eventUsers(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (Participation p : s.participations) {
            User u = s.user(p.userID);
            if (p.eventID == r.i("eventID") && (p.action == 0 || p.action == 1) && u != null) {
                rows.add(with(with(with(userRow(u), "type", p.type), "action", p.action), "invitationID", p.id));
            }
        }
        return list("Event users", rows, r);
    }

    /** Explore: every event, filtered by category list, city, search text and distance from the caller. */
    private JsonObject allEvents(Req r) {
        User me = s.user(r.i("userID"));
        Double max = Req.toDouble(r.fields.get("distance"));
        Set<Integer> categories = ids(r.s("eventCATEGORYid"));
        String text = r.s("searchString").toLowerCase(Locale.ROOT);
        List<JsonElement> rows = new ArrayList<>();
        for (Event e : sorted(x -> true)) {
            Double d = me == null || me.lat == null ? null : milesTo(me, e);
            if ((!categories.isEmpty() && !categories.contains(e.categoryID)) || (!r.s("city").isEmpty() && !e.city.equalsIgnoreCase(r.s("city")))
                    || !e.name.toLowerCase(Locale.ROOT).contains(text) || (max != null && d != null && d > max)) continue;
            rows.add(with(eventRow(e), "distance", d == null ? "" : String.format(Locale.US, "%.1f", d)));
        }
        return list("Events", rows, r);
    }

    /** My events: the ones the user hosts or is in, by category. */
    private JsonObject listEvents(Req r) {
        int me = r.i("userID");
        Set<Integer> categories = ids(r.s("eventCATEGORYid"));
        return eventList(r, e -> (e.userID == me || isIn(e, me)) && (categories.isEmpty() || categories.contains(e.categoryID)));
    }

    private JsonObject eventList(Req r, Predicate<Event> which) {
        List<JsonElement> rows = new ArrayList<>();
        for (Event e : sorted(which)) rows.add(eventRow(e));
        return list("Events", rows, r);
    }

    private JsonObject attended(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (Event e : sorted(e -> isIn(e, r.i("userID")))) {
            Participation p = s.participation(e.id, r.i("userID"));
            rows.add(with(with(eventRow(e), "invitationID", p.id), "action", p.action));
        }
        JsonObject o = list("Attended events", rows, r);
        o.addProperty("success", true);
        return o;
    }

    private JsonObject deleteEvent(Req r) {
        Event e = s.event(r.i("eventID"));
        if (e == null) return fail("Event not found");
        for (Participation p : s.participations) {
            if (p.eventID == e.id && (p.action == 0 || p.action == 1)) notify(p.userID, e.userID, 0, 0, "The event " + e.name + " was cancelled by its host");
        }
        s.events.remove(e);
        s.participations.removeIf(p -> p.eventID == e.id);
        s.messages.removeIf(m -> m.groupID == e.chatGroupID);
        s.feeds.removeIf(f -> f.eventID == e.id);
        s.notifications.removeIf(n -> n.eventID == e.id);
        return ok("Event deleted successfully");
    }

    // ---- facilities -------------------------------------------------------------------------

    private JsonObject addFacility(Req r) throws IOException {
        User u = s.user(r.i("userID"));
        if (u == null) return fail("User not found");
        if (r.s("facilityNAME").isEmpty()) return fail("Please enter the facility name");
        Facility f = new Facility();
        f.id = s.next();
        f.userID = u.id;
        f.name = r.s("facilityNAME");
        f.scope = r.s("eventID");
        f.image = r.files.containsKey("facilityIMAGE") ? srv.save("facilityimages", r.files.get("facilityIMAGE")) : "";
        s.facilities.add(f);
        return with(ok("Facility added"), "data", facilityRow(f));
    }

    private JsonObject getFacility(Req r) {
        JsonArray rows = new JsonArray();
        for (Facility f : s.facilities) if (f.userID == r.i("userID") && f.scope.equals(r.s("eventID"))) rows.add(facilityRow(f));
        return with(ok("Facilities"), "data", rows);
    }

    private JsonObject deleteFacility(Req r) {
        return s.facilities.removeIf(f -> f.id == r.i("facilityID")) ? ok("Facility deleted") : fail("Facility not found");
    }

    // ---- invitations and registrations --------------------------------------------------------

    /** JSON {users:[ids], eventID, userName, eventNAME, type}: the host invites users. */
    private JsonObject inviteUsers(Req r) {
        Event e = s.event(r.i("eventID"));
        if (e == null) return fail("Event not found");
        User host = s.user(e.userID);
        int n = 0;
        for (int id : users(r)) {
            Participation p = s.participation(e.id, id);
            if (s.user(id) == null || id == e.userID || (p != null && (p.action == 0 || p.action == 1))) continue;
            p = participation(e.id, id);
            p.type = INVITATION;
            p.action = 0;
            notify(id, e.userID, e.id, 0, (host == null ? r.s("userName") : host.fullName) + " invited you to " + e.name);
            n++;
        }
        return n == 0 ? fail("Everyone you chose is already invited") : ok("Invitation sent to " + n + (n == 1 ? " user" : " users"));
    }

    /** data: the user's event invitations (statusCheck "1" = accepted); groupData: pending group invitations. */
    private JsonObject invitations(Req r) {
        int me = r.i("userID");
        List<JsonElement> rows = new ArrayList<>();
        for (int i = s.participations.size() - 1; i >= 0; i--) {
            Participation p = s.participations.get(i);
            Event e = s.event(p.eventID);
            if (p.userID == me && p.type.equals(INVITATION) && (p.action == 0 || p.action == 1) && e != null) {
                rows.add(with(eventRow(e), "statusCheck", p.action == 1 ? "1" : "0"));
            }
        }
        JsonArray groupData = new JsonArray();
        for (Member m : s.members) {
            Group g = s.group(m.groupID);
            if (r.i("page") <= 1 && m.userID == me && m.type.equals(INVITATION) && m.action == 0 && g != null) {
                groupData.add(with(with(with(groupRow(g), "userrole", "member"), "type", m.type), "action", String.valueOf(m.action)));
            }
        }
        return with(list("Invitations", rows, r), "groupData", groupData);
    }

    /** The invitee answers: 1 accept, 2 ignore, 3 cancel. */
    private JsonObject invitationAction(Req r) {
        Event e = s.event(r.i("eventID"));
        User u = s.user(r.i("userID"));
        if (e == null || u == null) return fail("Event not found");
        Participation p = s.participation(e.id, u.id);
        int a = r.i("action");
        // 3 also lets a member who joined a private event by request leave it (the event screen's cancel)
        if (p == null || (!p.type.equals(INVITATION) && !(a == 3 && p.action == 1))) return fail("No invitation found");
        if (a < 1 || a > 3) return fail("Unknown action");
        if (a == 1 && p.action != 1 && full(e)) return fail("Sorry, this event is full");
        p.action = a;
        notify(e.userID, u.id, e.id, 0, u.fullName + (a == 1 ? " accepted your invitation to " : a == 2 ? " declined your invitation to " : " will not attend ") + e.name);
        if (a == 1) addFeed(u.id, e.id, e.usergroupID, u.fullName + " is going to " + e.name);
        return ok(a == 1 ? "Invitation accepted" : a == 2 ? "Invitation ignored" : "Invitation cancelled");
    }

    private JsonObject cancelInvite(Req r) {
        Participation p = null;
        for (Participation x : s.participations) if (x.id == r.i("eventinvitationID")) p = x;
        if (p == null) return fail("Invitation not found");
        s.participations.remove(p);
        Event e = s.event(p.eventID);
        if (e != null) notify(p.userID, e.userID, e.id, 0, "Your place at " + e.name + " was withdrawn by its host");
        return ok("Invitation cancelled");
    }

    /** A user joins: public events at once, private ones as a request to the host. */
    private JsonObject eventRegistration(Req r) {
        Event e = s.event(r.i("eventID"));
        User u = s.user(r.i("userID"));
        if (e == null || u == null) return fail("Event not found");
        if (u.id == e.userID) return fail("You are the host of this event");
        Participation p = s.participation(e.id, u.id);
        if (p != null && p.action == 1) return fail("You are already registered");
        if (p != null && p.action == 0) return fail(p.type.equals(INVITATION) ? "You already have an invitation to this event" : "Your request is already sent");
        boolean open = e.type.equals(PUBLIC);
        if (open && full(e)) return fail("Sorry, this event is full");
        p = participation(e.id, u.id);
        p.type = REGISTRATION;
        p.action = open ? 1 : 0;
        notify(e.userID, u.id, e.id, 0, u.fullName + (open ? " registered for " : " asked to join ") + e.name);
        if (open) addFeed(u.id, e.id, e.usergroupID, u.fullName + " is going to " + e.name);
        return ok(open ? "You are registered for " + e.name : "Your request to join " + e.name + " was sent");
    }

    private JsonObject registrationCancel(Req r) {
        Event e = s.event(r.i("eventID"));
        Participation p = e == null ? null : s.participation(e.id, r.i("userID"));
        if (p == null || (p.action != 0 && p.action != 1)) return fail("You are not registered for this event");
        p.action = 3;
        User u = s.user(p.userID);
        notify(e.userID, p.userID, e.id, 0, (u == null ? "" : u.fullName) + " cancelled the registration for " + e.name);
        return ok("Registration cancelled");
    }

    /** The host answers a registration request: 1 accept, 2 decline. */
    private JsonObject registrationAction(Req r) {
        Event e = s.event(r.i("eventID"));
        Participation p = e == null ? null : s.participation(e.id, r.i("userID"));
        int a = r.i("action");
        if (p == null || !p.type.equals(REGISTRATION) || p.action != 0) return fail("No pending request");
        if (a != 1 && a != 2) return fail("Unknown action");
        if (a == 1 && full(e)) return fail("Sorry, this event is full");
        p.action = a;
        notify(p.userID, e.userID, e.id, 0, "Your request to join " + e.name + (a == 1 ? " was accepted" : " was declined"));
        User u = s.user(p.userID);
        if (a == 1 && u != null) addFeed(u.id, e.id, e.usergroupID, u.fullName + " is going to " + e.name);
        return ok(a == 1 ? "Request accepted" : "Request declined");
    }

    // ---- groups -----------------------------------------------------------------------------

    /** creategroup and updategroup (multipart; the groupIMAGE file part is optional). */
    private JsonObject saveGroup(Req r, boolean create) throws IOException {
        User u = s.user(r.i("userID"));
        Group g = create ? new Group() : s.group(r.i("usergroupID"));
        if (u == null) return fail("User not found");
        if (g == null) return fail("Group not found");
        if (!create && !g.admins.contains(u.id)) return fail("Only an admin can edit this group");
        if (r.s("groupNAME").isEmpty()) return fail("Please enter the group name");
        g.name = r.s("groupNAME");
        g.about = r.s("aboutGROUP");
        g.type = r.s("groupTYPE").equalsIgnoreCase(PRIVATE) ? PRIVATE : PUBLIC;
        g.universityID = Math.max(0, r.i("universityID"));
        g.universityName = universityName(g.universityID, r.s("universityNAME"));
        g.modified = LocalDateTime.now().format(STAMP);
        if (r.files.containsKey("groupIMAGE")) g.image = srv.save("groupimages", r.files.get("groupIMAGE"));
        if (!create) return ok("Group updated successfully");
        g.id = s.next();
        g.userID = u.id;
        g.created = g.modified;
        g.admins.add(u.id);
        s.groups.add(g);
        Member m = member(g.id, u.id);
        m.type = REGISTRATION;
        m.action = 1;
        addFeed(u.id, 0, g.id, u.fullName + " created the group " + g.name);
        return with(ok("Group created successfully"), "groupID", g.id);
    }

    private JsonObject deleteGroup(Req r) {
        Group g = s.group(r.i("usergroupID"));
        if (g == null) return fail("Group not found");
        s.groups.remove(g);
        s.members.removeIf(m -> m.groupID == g.id);
        s.announcements.removeIf(a -> a.groupID == g.id);
        s.messages.removeIf(m -> m.groupID == g.id);
        s.feeds.removeIf(f -> f.groupID == g.id && f.eventID == 0);
        s.notifications.removeIf(n -> n.groupID == g.id && n.eventID == 0);
        for (Event e : s.events) if (e.usergroupID == g.id) e.usergroupID = 0;
        return ok("Group deleted successfully");
    }

    /** mygroups (the user's), allgroups and allgroupssearch (every group, by name), newest first. */
    private JsonObject groups(String path, Req r) {
        List<JsonElement> rows = new ArrayList<>();
        String text = r.s("searchString").toLowerCase(Locale.ROOT);
        for (int i = s.groups.size() - 1; i >= 0; i--) {
            Group g = s.groups.get(i);
            Member m = s.member(g.id, r.i("userID"));
            if (path.equals("mygroups") ? m != null && m.action == 1 : g.name.toLowerCase(Locale.ROOT).contains(text)) rows.add(groupRow(g));
        }
        return path.equals("mygroups") ? with(ok("Groups"), "data", arr(rows.toArray(new JsonElement[0]))) : list("Groups", rows, r);
    }

    private JsonObject groupDetail(Req r) {
        Group g = s.group(r.i("usergroupID"));
        if (g == null) return fail("Group not found");
        Member m = s.member(g.id, r.i("userID"));
        JsonObject o = with(ok("Group detail"), "data", groupRow(g));
        with(o, "invitationData", obj("invitation", m != null && m.type.equals(INVITATION) ? 1 : 0, "action", m == null ? "" : String.valueOf(m.action)));
        return with(o, "acceptedInvitation", (int) s.members.stream().filter(x -> x.groupID == g.id && x.action == 1).count());
    }

    private JsonObject groupMembers(Req r) {
        Group g = s.group(r.i("usergroupID"));
        if (g == null) return fail("Group not found");
        JsonArray rows = new JsonArray();
        for (Member m : s.members) {
            User u = s.user(m.userID);
            if (m.groupID != g.id || (m.action != 0 && m.action != 1) || u == null) continue;
            rows.add(obj("userFULLname", u.fullName, "userID", u.id, "userIMAGE", u.image, "usergroupID", g.id, "usergroupmemberID", m.id,
                    "type", m.type, "action", m.action, "userrole", g.admins.contains(u.id) ? "admin" : "member",
                    "universityNAME", u.universityName, "message", ""));
        }
        return with(ok("Group members"), "data", rows);
    }

    /** JSON {users, usergroupID, groupNAME, userName, userIMAGE, action, type, groupTYPE}: invitations, or joins for type Registration. */
    private JsonObject inviteGroupMembers(Req r) {
        Group g = s.group(r.i("usergroupID"));
        if (g == null) return fail("Group not found");
        if (!r.s("type").equalsIgnoreCase(INVITATION)) {
            String last = "Nobody to add";
            for (int id : users(r)) last = join(g, s.user(id));
            return last.startsWith("!") ? fail(last.substring(1)) : ok(last);
        }
        int n = 0;
        for (int id : users(r)) {
            Member m = s.member(g.id, id);
            if (s.user(id) == null || (m != null && (m.action == 0 || m.action == 1))) continue;
            m = member(g.id, id);
            m.type = INVITATION;
            m.action = 0;
            notify(id, g.userID, 0, g.id, (r.s("userName").isEmpty() ? "An admin" : r.s("userName")) + " invited you to join " + g.name);
            n++;
        }
        return n == 0 ? fail("Everyone you chose is already invited") : ok("Invitation sent to " + n + (n == 1 ? " user" : " users"));
    }

    /** groupregistration: eventID carries the group id, userID the user who joins. */
    private JsonObject groupRegistration(Req r) {
        Group g = s.group(r.i("eventID"));
        if (g == null) return fail("Group not found");
        String result = join(g, s.user(r.i("userID")));
        return result.startsWith("!") ? fail(result.substring(1)) : ok(result);
    }

    /** A user joins a group: public at once, private as a request to the admins. "!" marks a refusal. */
    private String join(Group g, User u) {
        if (u == null) return "!User not found";
        Member m = s.member(g.id, u.id);
        if (m != null && m.action == 1) return "!You are already a member of " + g.name;
        if (m != null && m.action == 0 && m.type.equals(REGISTRATION)) return "!Your request is already sent";
        boolean open = g.type.equals(PUBLIC);
        m = member(g.id, u.id);
        m.type = REGISTRATION;
        m.action = open ? 1 : 0;
        for (int admin : g.admins) notify(admin, u.id, 0, g.id, u.fullName + (open ? " joined the group " : " asked to join the group ") + g.name);
        if (open) addFeed(u.id, 0, g.id, u.fullName + " joined the group " + g.name);
        return open ? "You joined " + g.name : "Your request to join " + g.name + " was sent";
    }

    /** The member's row changes: 1 accept, 2 reject (invitation or request), 3 remove / leave. */
    private JsonObject groupMemberAction(Req r) {
        Group g = s.group(r.i("usergroupID"));
        if (g == null) return fail("Group not found");
        Member m = s.member(g.id, r.i("userID"));
        User u = s.user(r.i("userID"));
        int a = r.i("action");
        if (m == null || u == null) return fail("No membership found");
        if (a == 3) {
            if (u.id == g.userID) return fail("The group's creator cannot leave it");
            m.action = 3;
            g.admins.remove(Integer.valueOf(u.id));
            return ok(u.fullName + " is no longer in " + g.name);
        }
        if (a != 1 && a != 2) return fail("Unknown action");
        if (m.action != 0) return fail("Nothing to answer");
        m.action = a;
        String verb = a == 1 ? " accepted" : " declined";
        if (m.type.equals(INVITATION)) notify(g.userID, u.id, 0, g.id, u.fullName + verb + " your invitation to join " + g.name);
        else notify(u.id, g.userID, 0, g.id, "Your request to join " + g.name + " was" + verb);
        if (a == 1) addFeed(u.id, 0, g.id, u.fullName + " joined the group " + g.name);
        return ok(a == 1 ? "Accepted" : "Rejected");
    }

    private JsonObject admin(Req r, boolean make) {
        Group g = s.group(r.i("usergroupID"));
        Member m = g == null ? null : s.member(g.id, r.i("userID"));
        if (m == null || m.action != 1) return fail("Only members can be admins");
        if (make) {
            if (!g.admins.contains(m.userID)) g.admins.add(m.userID);
            notify(m.userID, g.userID, 0, g.id, "You are now an admin of " + g.name);
            return ok("Admin added");
        }
        if (m.userID == g.userID) return fail("The group's creator stays an admin");
        g.admins.remove(Integer.valueOf(m.userID));
        return ok("Admin removed");
    }

    private JsonObject createAnnouncement(Req r) {
        Group g = s.group(r.i("usergroupID"));
        User u = s.user(r.i("userID"));
        if (g == null || u == null) return fail("Group not found");
        if (!g.admins.contains(u.id)) return fail("Only an admin can post announcements");
        if (r.s("announcement").isEmpty()) return fail("Please write the announcement");
        Announcement a = new Announcement();
        a.id = s.next();
        a.groupID = g.id;
        a.userID = u.id;
        a.text = r.s("announcement");
        a.created = LocalDateTime.now().format(STAMP);
        s.announcements.add(a);
        for (Member m : s.members) if (m.groupID == g.id && m.action == 1) notify(m.userID, u.id, 0, g.id, g.name + ": " + a.text);
        return ok("Announcement posted");
    }

    private JsonObject announcements(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (int i = s.announcements.size() - 1; i >= 0; i--) {
            Announcement a = s.announcements.get(i);
            User u = s.user(a.userID);
            if (a.groupID != r.i("usergroupID")) continue;
            rows.add(obj("userFULLname", u == null ? "" : u.fullName, "userIMAGE", u == null ? "" : u.image, "userID", a.userID,
                    "announcement", a.text, "announcementID", a.id, "usergroupID", a.groupID, "createdDATE", a.created, "isACTIVE", 1));
        }
        return list("Announcements", rows, r);
    }

    private JsonObject deleteAnnouncement(Req r) {
        return s.announcements.removeIf(a -> a.id == r.i("announcementID")) ? ok("Announcement deleted") : fail("Announcement not found");
    }

    // ---- chat, notifications, feed ------------------------------------------------------------

    boolean chatExists(int groupID) {
        return s.group(groupID) != null || s.events.stream().anyMatch(e -> e.chatGroupID == groupID);
    }

    /** A bare array, newest first; sendDATEtime in epoch seconds. */
    private JsonArray groupMessages(Req r) {
        JsonArray rows = new JsonArray();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Message m = s.messages.get(i);
            User u = s.user(m.userID);
            if (m.groupID != r.i("groupID")) continue;
            rows.add(obj("groupMESSAGEid", m.id, "groupID", m.groupID, "eventID", m.eventID, "userID", m.userID, "message", m.text,
                    "messageTYPE", m.type, "sendDATEtime", String.valueOf(m.sent), "userFULLname", u == null ? "" : u.fullName,
                    "userIMAGE", u == null ? "" : u.image));
        }
        return rows;
    }

    private JsonObject deleteChatMessage(Req r) {
        return s.messages.removeIf(m -> m.id == r.i("groupMESSAGEid")) ? ok("Message deleted") : fail("Message not found");
    }

    private JsonObject notifications(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (int i = s.notifications.size() - 1; i >= 0; i--) {
            Notification n = s.notifications.get(i);
            User u = s.user(n.userID);
            Event e = s.event(n.eventID);
            Group g = s.group(n.groupID);
            if (n.toUserID != r.i("userID")) continue;
            rows.add(obj("notificationID", n.id, "userID", n.userID, "userIMAGE", u == null ? "" : u.image, "groupIMAGE", g == null ? "" : g.image,
                    "eventDATE", e == null ? "" : e.date.format(DATE), "eventSTARTtime", e == null ? "" : e.start.format(TIME),
                    "eventENDtime", e == null ? "" : e.end.format(TIME), "eventID", e == null ? 0 : e.id, "usergroupID", g == null ? 0 : g.id,
                    "notification", n.text, "isACTIVE", 1));
        }
        return list("Notifications", rows, r);
    }

    private JsonObject deleteNotification(Req r) {
        return s.notifications.removeIf(n -> n.id == r.i("notificationID") && n.toUserID == r.i("userID"))
                ? ok("Notification deleted") : fail("Notification not found");
    }

    /** Everyone's feed, newest first. */
    private JsonObject feed(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (int i = s.feeds.size() - 1; i >= 0; i--) {
            Feed f = s.feeds.get(i);
            User u = s.user(f.userID);
            Event e = s.event(f.eventID);
            Group g = s.group(f.groupID);
            JsonArray likes = new JsonArray();
            for (Map.Entry<Integer, Integer> l : f.likes.entrySet()) likes.add(obj("userID", l.getKey(), "status", l.getValue()));
            String image = f.eventID > 0 && f.groupID > 0 ? (g == null ? "" : g.image) : (u == null ? "" : u.image);
            rows.add(obj("feedID", f.id, "feedTEXT", f.text, "createdAT", f.created.format(FEED_TIME), "userID", f.userID,
                    "eventID", f.eventID, "eventNAME", e == null ? "" : e.name, "groupID", f.groupID, "groupNAME", g == null ? "" : g.name,
                    "image", image, "totallikes", (int) f.likes.values().stream().filter(v -> v == 1).count(), "likes", likes,
                    "blowScore", u == null ? 0 : blowScore(u)));
        }
        JsonObject o = list("Feed", rows, r);
        o.addProperty("android", Store.DATA.get("androidVersion").getAsInt());
        return o;
    }

    private JsonObject feedLike(Req r) {
        Feed f = null;
        for (Feed x : s.feeds) if (x.id == r.i("feedID")) f = x;
        int status = r.i("status");
        if (f == null) return fail("Post not found");
        if (s.user(r.i("userID")) == null) return fail("User not found");
        if (status != 1 && status != 2) return fail("Unknown status");
        f.likes.put(r.i("userID"), status);
        return ok(status == 1 ? "Liked" : "Disliked");
    }

    // ---- rows and helpers ---------------------------------------------------------------------

    private JsonObject userRow(User u) {
        return obj("userID", u.id, "userEMAIL", u.email, "facebookID", u.facebookID, "googleID", u.googleID, "loginTYPE", u.loginType,
                "deviceTOKEN", u.deviceToken, "deviceTYPE", u.deviceType, "userFULLname", u.fullName, "userIMAGE", u.image,
                "userPHONE", u.phone, "userADDRESS", u.address, "userCITY", u.city, "userSTATE", u.state, "userCOUNTRY", u.country,
                "isACTIVE", 1, "userABOUT", u.about, "universityID", u.universityID, "University", u.universityName,
                "universityNAME", u.universityName, "university", u.universityName, "orgnization", u.organization,
                "Organization", u.organization, "BlowScore", blowScore(u));
    }

    /** The keys of every event model (AllEventsDatum, GetAllEventsDatum, AttendedDatum, EventDetailData, ...). */
    private JsonObject eventRow(Event e) {
        User c = s.user(e.userID);
        Group g = s.group(e.usergroupID);
        JsonArray images = new JsonArray();
        for (Participation p : accepted(e)) images.add(s.user(p.userID) == null ? "" : s.user(p.userID).image);
        String category = "";
        for (JsonElement x : Store.DATA.getAsJsonArray("categories")) {
            if (x.getAsJsonObject().get("eventCATEGORYid").getAsInt() == e.categoryID) category = x.getAsJsonObject().get("eventCATEGORYname").getAsString();
        }
        return obj("eventID", e.id, "userID", e.userID, "userFULLname", c == null ? "" : c.fullName, "userIMAGE", c == null ? "" : c.image,
                "eventNAME", e.name, "eventVENUE", e.venue, "eventDATE", e.date.format(DATE), "eventSTARTtime", e.start.format(TIME),
                "eventENDtime", e.end.format(TIME), "eventTIMEZONE", e.timezone, "eventGATHERING", e.gathering, "eventCONTACTno", e.contact,
                "eventNOTES", e.notes, "eventLAT", e.lat, "eventLONG", e.lng, "eventCITY", e.city, "eventSTATE", e.state,
                "eventCOUNTRY", e.country, "eventTYPE", e.type, "eventCATEGORYid", e.categoryID, "eventCATEGORYname", category,
                "eventIMAGE", e.image, "eventPARSAD", 0, "eventLUNCH", 0, "eventDINNER", 0, "eventTOILET", 0,
                "idREQUIRED", e.idRequired, "snacks", e.snacks, "games", e.games, "carPOOLING", e.carPooling, "paidEVENT", e.paidEvent,
                "parking", e.parking, "usergroupID", g == null ? 0 : g.id, "groupNAME", g == null ? "" : g.name,
                "groupIMAGE", g == null ? "" : g.image, "groupID", e.chatGroupID, "isACTIVE", 1, "acceptedInvitation", images, "distance", "");
    }

    /** GroupInfo's keys (also the group part of GroupNotificationInfo); the chat groupID is the group's own id. */
    private JsonObject groupRow(Group g) {
        JsonArray admins = new JsonArray();
        g.admins.forEach(admins::add);
        return obj("usergroupID", g.id, "groupID", g.id, "groupNAME", g.name, "aboutGROUP", g.about, "groupIMAGE", g.image,
                "groupTYPE", g.type, "isACTIVE", 1, "universityID", g.universityID, "universityNAME", g.universityName,
                "userID", g.userID, "createdDATE", g.created, "modifiedDATE", g.modified, "admin", admins);
    }

    private static JsonObject facilityRow(Facility f) {
        return obj("facilityID", f.id, "userID", f.userID, "facilityNAME", f.name, "facilityIMAGE", f.image, "isACTIVE", 1);
    }

    /** "The total number of events you have attended": what attendedEvents lists for the user. */
    private int blowScore(User u) {
        return sorted(e -> isIn(e, u.id)).size();
    }

    private List<Participation> accepted(Event e) {
        List<Participation> in = new ArrayList<>();
        for (Participation p : s.participations) if (p.eventID == e.id && p.action == 1) in.add(p);
        return in;
    }

    private boolean full(Event e) {
        return e.gathering > 0 && accepted(e).size() >= e.gathering;
    }

    private boolean isIn(Event e, int userID) {
        Participation p = s.participation(e.id, userID);
        return p != null && p.action == 1;
    }

    private List<Event> sorted(Predicate<Event> which) {
        List<Event> out = new ArrayList<>();
        for (Event e : s.events) if (which.test(e)) out.add(e);
        out.sort(Comparator.comparing((Event e) -> e.date.atTime(e.start)));
        return out;
    }

    private Participation participation(int eventID, int userID) {
        Participation p = s.participation(eventID, userID);
        if (p == null) {
            p = new Participation();
            p.id = s.next();
            p.eventID = eventID;
            p.userID = userID;
            s.participations.add(p);
        }
        return p;
    }

    private Member member(int groupID, int userID) {
        Member m = s.member(groupID, userID);
        if (m == null) {
            m = new Member();
            m.id = s.next();
            m.groupID = groupID;
            m.userID = userID;
            s.members.add(m);
        }
        return m;
    }

    private void notify(int to, int from, int eventID, int groupID, String text) {
        if (to == from || s.user(to) == null) return;
        Notification n = new Notification();
        n.id = s.next();
        n.toUserID = to;
        n.userID = from;
        n.eventID = eventID;
        n.groupID = groupID;
        n.text = text;
        s.notifications.add(n);
    }

    private void addFeed(int userID, int eventID, int groupID, String text) {
        Feed f = new Feed();
        f.id = s.next();
        f.userID = userID;
        f.eventID = eventID;
        f.groupID = groupID;
        f.text = text;
        f.created = LocalDateTime.now();
        s.feeds.add(f);
    }

    /** The university's name for a known id, else the name the app sent. */
    private static String universityName(int id, String given) {
        for (JsonElement u : Store.DATA.getAsJsonArray("universities")) {
            if (u.getAsJsonObject().get("universityID").getAsInt() == id) return u.getAsJsonObject().get("name").getAsString();
        }
        return given;
    }

    private static int[] users(Req r) {
        JsonArray a = r.json.has("users") && r.json.get("users").isJsonArray() ? r.json.getAsJsonArray("users") : new JsonArray();
        int[] ids = new int[a.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = Req.toInt(a.get(i).getAsString());
        return ids;
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> out = new HashSet<>();
        for (String x : list.split(",")) if (!x.isBlank()) out.add(Req.toInt(x));
        return out;
    }

    /** The value under a key, matched without case. */
    private static JsonElement find(JsonObject o, String key) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(key)) return o.get(k);
        return null;
    }

    static LocalDate parseDate(String v) {
        String day = v.trim().split("[ T]")[0];
        for (String p : new String[]{"M/d/yyyy", "yyyy-M-d", "d-M-yyyy"}) {
            try {
                return LocalDate.parse(day, DateTimeFormatter.ofPattern(p));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** The last clock time in the text: "07/05/2024 19:30:00", "19:30" and "07:30 PM" all work. */
    static LocalTime parseTime(String v) {
        Matcher m = CLOCK.matcher(v);
        LocalTime t = null;
        while (m.find()) {
            int h = Integer.parseInt(m.group(1)), min = Integer.parseInt(m.group(2));
            if (m.group(3) != null) h = h % 12 + (m.group(3).equalsIgnoreCase("pm") ? 12 : 0);
            if (h < 24 && min < 60) t = LocalTime.of(h, min);
        }
        return t;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double milesBetween(User a, User b) {
        return a == null || a.lat == null || b.lat == null ? null : miles(a.lat, a.lng, b.lat, b.lng);
    }

    private static Double milesTo(User a, Event e) {
        Double lat = Req.toDouble(e.lat), lng = Req.toDouble(e.lng);
        return lat == null || lng == null ? null : miles(a.lat, a.lng, lat, lng);
    }

    private static double orZero(Double d) {
        return d == null ? 0 : d;
    }

    static int pages(int n) {
        return (n + PAGE - 1) / PAGE;
    }

    /** One page (1-based "page"; absent = 1) of rows under "data", with "totalPages". */
    private static JsonObject list(String msg, List<JsonElement> rows, Req r) {
        int from = (Math.max(1, r.i("page")) - 1) * PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE); i++) data.add(rows.get(i));
        return with(with(ok(msg), "data", data), "totalPages", pages(rows.size()));
    }

    static JsonObject ok(String success) {
        return obj("code", 200, "success", success, "error", "");
    }

    static JsonObject fail(String reason) {
        return obj("code", 400, "success", reason, "error", reason);
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement x : items) a.add(x);
        return a;
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.add(key, new JsonPrimitive((Boolean) value));
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) with(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }
}
