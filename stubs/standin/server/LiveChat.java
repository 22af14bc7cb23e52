/*
 * Stand-in for the app's live-room chat server (a WebSocket service the real backend runs; it
 * can't be had). Served by MockWebServer's WebSocket upgrade at /ws?access_token=<session token>,
 * the address the manifest's base_web_socket_url names. Frames are JSON.
 * Client to server: {action, msg_type, content, page, room_id, size}, and the ping
 * {"msg_type":"ping","room_id":N} (no action; nothing is answered).
 *  - join_room {room_id, size}: the socket is in the room; answered with the room's latest size
 *    messages as a ChatPage; the room's other sockets get new_join "<nickname> 进入直播间".
 *  - history {room_id, page, size}: an older page, counted from the newest message (page 1 is
 *    what join_room gave), answered as a ChatPage.
 *  - chat {room_id, content}: needs a session; the message is kept and sent to every socket in
 *    the room (the sender's too) as a ChatMessage; an empty one gets a warning back.
 *  - leave {room_id}: the socket leaves the room.
 * Server to client: {code, action, msg, data}; code 1503 when chatting without a session. What the
 * room's host or the shop does reaches the room through closeRoom (close_room; the live ends),
 * deleteMessage (delete_msg with the message id as data) and goodsBought (goods_buyer).
 * Messages are kept in the store's "live_chats" collection {room_id, ucode, nickname, name,
 * avatar, content, msg_type, created_at, msg_id, status, verify, verify_status}.
 */
package standin.server;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveChat {
    private static final Map<StandInServer, LiveChat> CHATS = new ConcurrentHashMap<>();

    private final StandInServer server;
    private final Store store;
    /** room id (as text) -> the sockets in it */
    private final Map<String, Set<Client>> rooms = new ConcurrentHashMap<>();

    private LiveChat(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        LiveChat chat = new LiveChat(server);
        CHATS.put(server, chat);
        server.on("ws", chat::upgrade);
    }

    /** The chat of a server (for what a host or the shop does to a room). */
    public static LiveChat of(StandInServer server) {
        return CHATS.get(server);
    }

    private Object upgrade(Req req) {
        Store.Session session = server.session(req);
        Long userId = session == null ? null : session.userId();
        StandInServer.log("ws open (" + (userId == null ? "no session" : "user " + userId) + ")");
        return new MockResponse().withWebSocketUpgrade(new Client(userId));
    }

    // ---- what the room's host and the shop do ---------------------------------------------------

    /** Ends the live (status 1, a replay from now on) and tells the room. */
    public void closeRoom(int roomId) {
        synchronized (store) {
            Map<String, Object> live = store.first("lives", "room_id", roomId);
            if (live != null) {
                live.put("status", LiveEndpoints.ENDED);
                live.put("end_at", StandInServer.now());
            }
        }
        broadcast(String.valueOf(roomId), frame("close_room", "直播已结束", null), null);
    }

    /** Removes a message and tells the room which one. */
    public void deleteMessage(int roomId, long messageId) {
        synchronized (store) {
            store.delete("live_chats", messageId);
        }
        broadcast(String.valueOf(roomId), frame("delete_msg", "", messageId), null);
    }

    /** Tells the room that someone bought goods. */
    public void goodsBought(int roomId, String nickname, String goodsName) {
        broadcast(String.valueOf(roomId), frame("goods_buyer", nickname + " 购买了 " + goodsName, null), null);
    }

    /** How many sockets are in a room. */
    public int clientsIn(int roomId) {
        return rooms.getOrDefault(String.valueOf(roomId), Set.of()).size();
    }

    // ---- frames ------------------------------------------------------------------------------

    private static Map<String, Object> frame(String action, String msg, Object data) {
        return frame(StandInServer.SUCCESS, action, msg, data);
    }

    private static Map<String, Object> frame(int code, String action, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("action", action);
        out.put("msg", msg);
        if (data != null) {
            out.put("data", data);
        }
        return out;
    }

    private void broadcast(String roomId, Map<String, Object> frame, Client except) {
        String text = Json.write(frame);
        for (Client c : rooms.getOrDefault(roomId, Set.of())) {
            if (c != except) {
                c.send(text);
            }
        }
    }

    /** One page of a room's messages counted from the newest, oldest first, as a ChatPage. */
    private Map<String, Object> chatPage(String roomId, int page, int size, Long userId) {
        List<Map<String, Object>> all = store.where("live_chats", r -> Store.same(r.get("room_id"), roomId));
        int to = Math.max(0, all.size() - (page - 1) * size);
        int from = Math.max(0, to - size);
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> m : all.subList(from, to)) {
            history.add(Json.copyRecord(m));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chat_history", history);
        out.put("page", page);
        out.put("room_id", Long.parseLong(roomId));
        out.put("size", size);
        if (userId != null) {
            out.put("ucode", userId);
        }
        return out;
    }

    // ---- one socket --------------------------------------------------------------------------

    private final class Client extends WebSocketListener {
        private final Long userId;
        private volatile WebSocket socket;
        private volatile String roomId;

        Client(Long userId) {
            this.userId = userId;
        }

        void send(String text) {
            WebSocket s = socket;
            if (s != null) {
                s.send(text);
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            Map<String, Object> in;
            try {
                in = Json.parseObject(text);
            } catch (IOException e) {
                return;
            }
            Object action = in.get("action");
            if (action == null) {
                return; // the ping
            }
            String room = in.get("room_id") == null ? roomId : String.valueOf(in.get("room_id"));
            int size = in.get("size") instanceof Number n && n.intValue() > 0 ? n.intValue() : 10;
            switch (String.valueOf(action)) {
                case "join_room" -> join(room, size);
                case "history" -> {
                    int page = in.get("page") instanceof Number n ? Math.max(1, n.intValue()) : 1;
                    synchronized (store) {
                        send(Json.write(frame("history", "", chatPage(room, page, size, userId))));
                    }
                }
                case "chat" -> chat(room, in.get("content") == null ? "" : String.valueOf(in.get("content")).trim(),
                        in.get("msg_type") == null ? "txt" : String.valueOf(in.get("msg_type")));
                case "leave" -> leave();
                default -> send(Json.write(frame(ApiError.FAILED, String.valueOf(action), "未知的操作: " + action, null)));
            }
        }

        private void join(String room, int size) {
            if (room == null) {
                return;
            }
            leave();
            roomId = room;
            rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(this);
            Map<String, Object> user;
            synchronized (store) {
                send(Json.write(frame("join_room", "", chatPage(room, 1, size, userId))));
                user = userId == null ? null : store.get("users", userId);
            }
            if (user != null) {
                broadcast(room, frame("new_join", user.get("nickname") + " 进入直播间", null), this);
            }
        }

        private void chat(String room, String content, String msgType) {
            Map<String, Object> message;
            synchronized (store) {
                Map<String, Object> user = userId == null ? null : store.get("users", userId);
                if (user == null) {
                    send(Json.write(frame(ApiError.TOKEN_EXPIRED, "chat", "登录后才能发言", null)));
                    return;
                }
                if (room == null || !rooms.getOrDefault(room, Set.of()).contains(this)) {
                    send(Json.write(frame(ApiError.FAILED, "chat", "请先进入直播间", null)));
                    return;
                }
                if (content.isEmpty()) {
                    send(Json.write(frame("warning", "消息内容不能为空", null)));
                    return;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", Long.parseLong(room));
                m.put("ucode", user.get("id"));
                m.put("nickname", user.get("nickname"));
                m.put("name", user.get("name"));
                m.put("avatar", user.get("avatar"));
                m.put("content", content);
                m.put("msg_type", msgType);
                m.put("created_at", StandInServer.now());
                m.put("msg_id", store.randomHex(8));
                m.put("status", 1);
                m.put("verify", user.get("verify"));
                m.put("verify_status", user.get("verify_status"));
                message = Json.copyRecord(store.insert("live_chats", m));
            }
            StandInServer.log("ws chat in room " + room + " from user " + userId + ": " + content);
            broadcast(room, frame("chat", "", message), null);
        }

        private void leave() {
            String room = roomId;
            if (room != null) {
                Set<Client> members = rooms.get(room);
                if (members != null) {
                    members.remove(this);
                }
                roomId = null;
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            leave();
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            leave();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            leave();
        }
    }
}
