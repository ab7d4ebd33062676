/*
 * Stand-in for the event broker of the cloud-management server (not rebuilt here). It keeps in
 * memory the topics, their permissions, the subscriptions and the workflow subscriptions it is sent
 * (the system's and each tenant's apart, as their paths name them), and one queue of events per
 * subscription: a published event is put on the queue of every subscription of its topic and held
 * there until it is fetched, by a REST poll or by the STOMP consumer of the subscription (see
 * EventBrokerStompServer). Replies go to the reply subscriptions of the event's topic; a requeued
 * event comes back on its queue after the subscription's requeueDelay (milliseconds) with its
 * requeueCount header raised by one. The JSON is kept as it was sent.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class EventBrokerService {

    /** The root path of the event broker's REST API and websocket, as the registry names it. */
    public static final String ROOT = "/event-broker-service/api";
    /** The STOMP destination prefix of the subscriptions' queues. */
    public static final String QUEUE_PREFIX = "/queue/subscriptions/";

    static final ObjectMapper MAPPER = new ObjectMapper();

    private static final Pattern WORKFLOW_PATH =
            Pattern.compile("(.*?(?:/tenants/([^/]+))?/event-broker/subscriptions)/?(?:([^/]+)(?:/(clone|status))?)?");

    private final Map<String, ObjectNode> topics = new LinkedHashMap<>();
    private final Map<String, JsonNode> permissions = new LinkedHashMap<>();
    private final Map<String, ObjectNode> subscriptions = new LinkedHashMap<>();
    private final Map<String, Deque<ObjectNode>> queues = new LinkedHashMap<>();
    private final Map<String, ObjectNode> events = new LinkedHashMap<>();
    /** The workflow subscriptions of each tenant ("" for the system's), by id. */
    private final Map<String, Map<String, ObjectNode>> workflowSubscriptions = new LinkedHashMap<>();
    private final Map<String, Integer> consumers = new LinkedHashMap<>();
    private final ScheduledExecutorService requeueTimer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "event-broker-requeue");
        thread.setDaemon(true);
        return thread;
    });
    /** Sends one event to the STOMP consumer of a subscription; set by the STOMP server. */
    private volatile BiConsumer<String, ObjectNode> stompSender;

    /** A REST answer: status, Location path (or null) and JSON body (or null). */
    public static final class Response {
        final int status;
        final String location;
        final JsonNode body;

        Response(int status, String location, JsonNode body) {
            this.status = status;
            this.location = location;
            this.body = body;
        }
    }

    void setStompSender(BiConsumer<String, ObjectNode> stompSender) {
        this.stompSender = stompSender;
    }

    /**
     * Answers one REST request. The path is the one after the host, the location is relative to the
     * root of the request's service.
     */
    public synchronized Response handle(String method, String path, String query, String body) throws IOException {
        path = path.replaceAll("/+", "/");
        JsonNode json = body == null || body.isEmpty() ? null : MAPPER.readTree(body);
        Matcher workflow = WORKFLOW_PATH.matcher(path);
        if (workflow.matches()) {
            Map<String, ObjectNode> store = workflowSubscriptions.computeIfAbsent(
                    workflow.group(2) == null ? "" : workflow.group(2), tenant -> new LinkedHashMap<>());
            return workflowSubscription(store, method, workflow.group(1) + "/", workflow.group(3), workflow.group(4),
                    query, json);
        }
        if (!path.startsWith(ROOT + "/") && !path.equals(ROOT)) {
            return new Response(404, null, null);
        }
        String[] p = path.substring(ROOT.length()).replaceAll("^/|/$", "").split("/");
        String head = p[0];
        if (head.equals("status")) {
            return ok(MAPPER.createObjectNode().put("serviceInitializationStatus", "REGISTERED"));
        }
        if (head.equals("topics")) {
            return topic(method, p, json);
        }
        if (head.equals("subscriptions")) {
            return subscription(method, p, query, json);
        }
        if (head.equals("events")) {
            if (p.length == 1 && method.equals("POST")) {
                String id = publish((ObjectNode) json);
                return new Response(201, "events/" + id, null);
            }
            if (p.length == 1 && method.equals("GET")) {
                return ok(paged(new ArrayList<>(events.values())));
            }
            if (p.length == 3 && p[2].equals("reply") && method.equals("PUT")) {
                reply(p[1], (ObjectNode) json);
                return new Response(204, null, null);
            }
        }
        return new Response(404, null, null);
    }

    private Response topic(String method, String[] p, JsonNode json) {
        if (p.length == 1 && method.equals("POST")) {
            ObjectNode topic = (ObjectNode) json;
            String id = idOf(topic);
            topics.put(id, topic);
            return new Response(201, "topics/" + id, null);
        }
        if (p.length == 1 && method.equals("GET")) {
            return ok(paged(new ArrayList<>(topics.values())));
        }
        if (p.length == 2 && p[1].equals("replyable") && method.equals("POST")) {
            ObjectNode topic = (ObjectNode) json;
            topic.put("replyable", true);
            String topicId = idOf(topic);
            topics.put(topicId, topic);
            ObjectNode subscription = replySubscription(topicId);
            if (subscription == null) {
                ObjectNode spec = MAPPER.createObjectNode().put("eventTopicId", topicId).put("reply", true);
                subscription = addSubscription(spec);
            }
            return ok(subscription);
        }
        if (p.length == 4 && p[2].equals("replyable") && p[3].equals("subscription") && method.equals("GET")) {
            return found(replySubscription(p[1]));
        }
        if (p.length == 4 && p[2].equals("principals")) {
            String key = p[1] + "/" + p[3];
            switch (method) {
                case "PUT":
                    permissions.put(key, json);
                    return new Response(204, null, null);
                case "GET":
                    return found(permissions.get(key));
                case "DELETE":
                    return permissions.remove(key) != null ? new Response(204, null, null) : new Response(404, null, null);
                default:
                    return new Response(405, null, null);
            }
        }
        if (p.length == 2) {
            switch (method) {
                case "GET":
                    return found(topics.get(p[1]));
                case "PUT":
                    topics.put(p[1], ((ObjectNode) json).put("id", p[1]));
                    return new Response(204, null, null);
                case "DELETE":
                    return topics.remove(p[1]) != null ? new Response(204, null, null) : new Response(404, null, null);
                default:
                    return new Response(405, null, null);
            }
        }
        return new Response(404, null, null);
    }

    private Response subscription(String method, String[] p, String query, JsonNode json) {
        if (p.length == 1 && method.equals("POST")) {
            ObjectNode subscription = addSubscription((ObjectNode) json);
            String id = subscription.get("id").asText();
            return query != null && query.contains("returnBody=true")
                    ? new Response(201, "subscriptions/" + id, subscription)
                    : new Response(201, "subscriptions/" + id, null);
        }
        if (p.length == 1 && method.equals("GET")) {
            return ok(paged(new ArrayList<>(subscriptions.values())));
        }
        if (p.length == 2 && p[1].equals("active") && method.equals("GET")) {
            ArrayNode active = MAPPER.createArrayNode();
            for (Map.Entry<String, Integer> consumer : consumers.entrySet()) {
                if (consumer.getValue() > 0 && subscriptions.containsKey(consumer.getKey())) {
                    active.add(subscriptions.get(consumer.getKey()));
                }
            }
            return ok(active);
        }
        if (p.length == 2) {
            switch (method) {
                case "GET":
                    return found(subscriptions.get(p[1]));
                case "DELETE":
                    queues.remove(p[1]);
                    return subscriptions.remove(p[1]) != null ? new Response(204, null, null) : new Response(404, null, null);
                default:
                    return new Response(405, null, null);
            }
        }
        if (p.length == 4 && p[2].equals("poll") && method.equals("GET")) {
            Deque<ObjectNode> queue = queues.get(p[1]);
            if (queue == null) {
                return new Response(404, null, null);
            }
            ArrayNode polled = MAPPER.createArrayNode();
            for (int count = Integer.parseInt(p[3]); count > 0 && !queue.isEmpty(); count--) {
                polled.add(queue.poll());
            }
            return ok(polled);
        }
        if (p.length == 3 && p[2].equals("requeue") && method.equals("POST")) {
            if (!requeue(p[1], (ObjectNode) json)) {
                return new Response(404, null, null);
            }
            return new Response(201, "subscriptions/" + p[1], null);
        }
        return new Response(404, null, null);
    }

    /** The workflow subscriptions of one store (the system's or a tenant's); base is the path of their collection. */
    private Response workflowSubscription(Map<String, ObjectNode> store, String method, String base, String id,
            String action, String query, JsonNode json) {
        if (id == null && method.equals("POST")) {
            ObjectNode subscription = (ObjectNode) json;
            String newId = idOf(subscription);
            store.put(newId, subscription);
            boolean returnBody = query != null && query.contains("returnBody=true");
            return new Response(201, base + newId, returnBody ? subscription : null);
        }
        if (id == null && method.equals("GET")) {
            return ok(paged(new ArrayList<>(store.values())));
        }
        ObjectNode subscription = store.get(id);
        if (subscription == null) {
            return new Response(404, null, null);
        }
        if ("clone".equals(action) && method.equals("POST")) {
            ObjectNode copy = subscription.deepCopy();
            String newId = UUID.randomUUID().toString();
            copy.put("id", newId);
            store.put(newId, copy);
            return new Response(201, base + newId, null);
        }
        if ("status".equals(action) && method.equals("PUT")) {
            subscription.set("status", json);
            return new Response(204, null, null);
        }
        switch (method) {
            case "GET":
                return ok(subscription);
            case "PUT":
                store.put(id, ((ObjectNode) json).put("id", id));
                return new Response(204, null, null);
            case "DELETE":
                store.remove(id);
                return new Response(204, null, null);
            default:
                return new Response(405, null, null);
        }
    }

    /** Stores a subscription from its spec, with the endpoints of its queue. */
    private ObjectNode addSubscription(ObjectNode spec) {
        String id = idOf(spec);
        spec.put("endpoint", QUEUE_PREFIX + id);
        ArrayNode endpoints = spec.putArray("endpoints");
        endpoints.addObject().put("protocol", "WEBSOCKET").put("endpoint", QUEUE_PREFIX + id);
        endpoints.addObject().put("protocol", "REST").put("endpoint", ROOT + "/subscriptions/" + id + "/poll");
        subscriptions.put(id, spec);
        queues.computeIfAbsent(id, k -> new ArrayDeque<>());
        return spec;
    }

    private ObjectNode replySubscription(String topicId) {
        for (ObjectNode subscription : subscriptions.values()) {
            if (subscription.path("reply").asBoolean() && topicId.equals(subscription.path("eventTopicId").asText())) {
                return subscription;
            }
        }
        return null;
    }

    /** Puts the event on the queue of every (non-reply) subscription of its topic. */
    public synchronized String publish(ObjectNode event) {
        String id = idOf(event);
        if (!event.hasNonNull("timeStamp")) {
            event.put("timeStamp", System.currentTimeMillis());
        }
        events.put(id, event);
        String topicId = event.path("eventTopicId").asText(null);
        for (ObjectNode subscription : subscriptions.values()) {
            if (!subscription.path("reply").asBoolean() && topicId != null
                    && topicId.equals(subscription.path("eventTopicId").asText())) {
                enqueue(subscription.get("id").asText(), event.deepCopy());
            }
        }
        return id;
    }

    /** Puts a reply on the queue of the reply subscription of its topic. */
    public synchronized void reply(String originEventId, ObjectNode replyEvent) {
        idOf(replyEvent);
        replyEvent.put("originEventId", originEventId);
        ObjectNode original = events.get(originEventId);
        String topicId = replyEvent.path("eventTopicId").asText(null);
        if (topicId == null && original != null) {
            topicId = original.path("eventTopicId").asText(null);
        }
        ObjectNode subscription = topicId == null ? null : replySubscription(topicId);
        if (subscription != null) {
            enqueue(subscription.get("id").asText(), replyEvent);
        }
    }

    /**
     * Raises the event's requeueCount header and puts it back on the queue after the subscription's
     * requeueDelay.
     */
    public synchronized boolean requeue(String subscriptionId, ObjectNode event) {
        ObjectNode subscription = subscriptions.get(subscriptionId);
        if (subscription == null) {
            return false;
        }
        raiseRequeueCount(event);
        long delay = subscription.path("requeueDelay").asLong(0);
        if (delay <= 0) {
            enqueue(subscriptionId, event);
            return true;
        }
        requeueTimer.schedule(() -> {
            synchronized (this) {
                if (subscriptions.containsKey(subscriptionId)) {
                    enqueue(subscriptionId, event);
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The headers are a literal map as the clients write it: {"entries":[{"key":..,"value":{"type":..,"value":..}}]}. */
    private static void raiseRequeueCount(ObjectNode event) {
        JsonNode headers = event.get("headers");
        ObjectNode map = headers instanceof ObjectNode ? (ObjectNode) headers : event.putObject("headers");
        ArrayNode entries = map.get("entries") instanceof ArrayNode ? (ArrayNode) map.get("entries") : map.putArray("entries");
        long count = 0;
        for (Iterator<JsonNode> it = entries.iterator(); it.hasNext(); ) {
            JsonNode entry = it.next();
            if ("requeueCount".equals(entry.path("key").asText())) {
                count = entry.path("value").path("value").asLong(0);
                it.remove();
            }
        }
        ObjectNode entry = entries.addObject().put("key", "requeueCount");
        entry.putObject("value").put("type", "integer").put("value", count + 1);
    }

    private void enqueue(String subscriptionId, ObjectNode event) {
        queues.computeIfAbsent(subscriptionId, k -> new ArrayDeque<>()).add(event);
        flush(subscriptionId);
    }

    /** Hands the held events of a subscription to its STOMP consumer, when it has one. */
    synchronized void flush(String subscriptionId) {
        Deque<ObjectNode> queue = queues.get(subscriptionId);
        BiConsumer<String, ObjectNode> sender = stompSender;
        if (queue == null || sender == null || consumers.getOrDefault(subscriptionId, 0) <= 0) {
            return;
        }
        while (!queue.isEmpty()) {
            sender.accept(subscriptionId, queue.poll());
        }
    }

    synchronized void consumerChanged(String subscriptionId, int change) {
        consumers.merge(subscriptionId, change, Integer::sum);
        flush(subscriptionId);
    }

    synchronized boolean isReplyable(String topicId) {
        ObjectNode topic = topics.get(topicId);
        return topic != null && topic.path("replyable").asBoolean();
    }

    synchronized ObjectNode getSubscription(String subscriptionId) {
        return subscriptions.get(subscriptionId);
    }

    private static String idOf(ObjectNode entity) {
        if (!entity.hasNonNull("id") || entity.get("id").asText().isEmpty()) {
            entity.put("id", UUID.randomUUID().toString());
        }
        return entity.get("id").asText();
    }

    private static Response ok(JsonNode body) {
        return new Response(200, null, body);
    }

    private static Response found(JsonNode body) {
        return body == null ? new Response(404, null, null) : ok(body);
    }

    /** One page holding every entity. */
    private static ObjectNode paged(List<? extends JsonNode> content) {
        ObjectNode page = MAPPER.createObjectNode();
        page.putArray("links");
        page.putArray("content").addAll(content);
        page.putObject("metadata").put("size", content.size()).put("totalElements", content.size())
                .put("totalPages", 1).put("number", 1).put("offset", 0);
        return page;
    }
}
