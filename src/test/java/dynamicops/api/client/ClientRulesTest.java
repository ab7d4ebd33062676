/*
 * Tests three things on objects built in memory: how query options become an address, how the
 * client's Gson maps $type names to model classes and back, and how ClientResponseHandler turns a
 * response into a value or an ApiClientException. Each test gets a BaseHttpClient, or the Gson it
 * makes, from a VSphereEndpointsClient built over a fixed endpoint, and no test opens a
 * connection.
 */
package dynamicops.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.jupiter.api.Test;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ApiModel;
import dynamicops.api.model.DiskViewModel;
import dynamicops.api.model.MachineViewModel;
import dynamicops.api.model.ReclamationSavingsByGroupFilterModel;
import dynamicops.api.model.UserActionsViewModel;
import dynamicops.api.model.VirtualMachineViewModel;

/**
 * The rules the jobs rest on: the query string of IODataQueryable, the mapping of the server's
 * type names to the model classes, and the error path of a response.
 */
class ClientRulesTest
{
    /**
     * The trust manager is pinned to no certificate, so any certificate presented would fail its
     * check; only the endpoint's base address is used here.
     */
    private final ApiEndpoint endpoint = new ApiEndpoint("http://cloud.test/", new StandIn.PinnedTrustManager(null));

    /**
     * This is the Gson that a real client's base client makes, so the type-name mapping checked
     * below is the one the clients read and write with.
     */
    private final Gson gson = new VSphereEndpointsClient(endpoint, null).baseClient.createGson();

    @Test
    void odataQueryString() throws Exception
    {
        BaseHttpClient<?, ?> base = new VSphereEndpointsClient(endpoint, null).baseClient;
        // The options are chained as skip, top, orderBy, orderByDescending, filter, yet the
        // address lists $filter, $orderby, $top, $skip, so the address does not follow the call
        // order. The two sort keys join as "Name,Id desc", with space, quote and comma encoded as
        // +, %27 and %2C.
        ApiClientQueryable<?> query = (ApiClientQueryable<?>) base.get()
                .skip(10).top(5).orderBy("Name").orderByDescending("Id").filter("Name eq 'a b'");
        assertEquals("http://cloud.test/api/VSphereEndpoints?$filter=Name+eq+%27a+b%27&$orderby=Name%2CId+desc&$top=5&$skip=10",
                base.constructAddress(null, query.queryTokens()));
        // A date is sent as M/d/yyyy with a 12-hour clock and an AM/PM marker.
        Date afternoon = new GregorianCalendar(2014, Calendar.JANUARY, 5, 14, 30).getTime();
        // 14:30 is written as 02:30:00 after the date 1/5/2014; the check stops at the encoded
        // space, so the marker's own text is not fixed here.
        assertTrue(base.constructAddress(null, Collections.<String, Object>singletonMap("from", afternoon))
                .startsWith("http://cloud.test/api/VSphereEndpoints?from=1%2F5%2F2014+02%3A30%3A00+"));

        ReclamationSavingsByGroupFilterModel filter = new ReclamationSavingsByGroupFilterModel();
        filter.set("GroupName", "dev");
        // getFiltered puts the whole filter model into one token, filter, as its JSON with the
        // class's $type name ahead of its properties; top(1) adds $top as the number 1, not as
        // text.
        ApiClientQueryable<?> filtered = (ApiClientQueryable<?>) new ReclamationSavingsByGroupClient(endpoint, null)
                .getFiltered(filter).top(1);
        assertEquals(Map.of("filter", "{\"$type\":\"DynamicOps.Api.Model.ReclamationSavingsByGroupFilterModel\",\"GroupName\":\"dev\"}",
                "$top", 1), filtered.queryTokens());
    }

    @Test
    void typeNamesMapToModelClasses()
    {
        String json = "{\"$type\":\"DynamicOps.Api.Model.VirtualMachineViewModel\",\"Id\":\"m1\",\"Cost\":1.5,"
                + "\"Disks\":[{\"$type\":\"DynamicOps.Api.Model.DiskViewModel\",\"SizeGB\":10}],"
                + "\"Owner\":{\"Name\":\"u1\"},\"Other\":{\"$type\":\"Some.Unknown.Type\",\"A\":true}}";

        ApiModel model = gson.fromJson(json, ApiModel.class);
        assertInstanceOf(VirtualMachineViewModel.class, model);
        // A $type that picks the class is consumed and not kept as a property.
        assertNull(model.get("$type"));
        assertEquals(1.5, model.get("Cost"));
        DiskViewModel disk = (DiskViewModel) ((List<?>) model.get("Disks")).get(0);
        // A whole number in the JSON comes back as a Long, and a fraction comes back as a Double.
        assertEquals(10L, disk.get("SizeGB"));
        assertEquals(Map.of("Name", "u1"), model.get("Owner"));
        // A nested object with no $type, or with an unknown one, stays a plain map; the unknown
        // name is kept as an entry.
        assertEquals(Map.of("$type", "Some.Unknown.Type", "A", true), model.get("Other"));
        // Writing the model back gives the exact input text, including key order and where $type
        // sits.
        assertEquals(json, gson.toJson(model));

        // A type name whose class does not fit the type asked for keeps the class asked for, and
        // the name, so that the entity is sent back as it came.
        MachineViewModel machine = gson.fromJson(json, MachineViewModel.class);
        assertEquals("DynamicOps.Api.Model.VirtualMachineViewModel", machine.get("$type"));
        assertEquals(json, gson.toJson(machine));

        // A name with the `1 suffix still maps to the class asked for with a type argument, and it
        // leaves no property behind.
        UserActionsViewModel<?> actions = gson.fromJson("{\"$type\":\"DynamicOps.Api.Model.UserActionsViewModel`1\"}",
                new TypeToken<UserActionsViewModel<MachineViewModel>>() {}.getType());
        assertTrue(actions.getProperties().isEmpty());
    }

    @Test
    void errorPath() throws Exception
    {
        // A 409 status makes the handler throw, and the exception carries that status and the raw
        // body as its message.
        BasicHttpResponse failed = new BasicHttpResponse(HttpVersion.HTTP_1_1, 409, "Conflict");
        failed.setEntity(new StringEntity("{\"Message\":\"exists\"}"));
        ApiClientException conflict = assertThrows(ApiClientException.class,
                () -> new ClientResponseHandler<ApiModel>(gson, TypeToken.get(ApiModel.class)).handleResponse(failed));
        assertEquals(409, conflict.getStatusCode());
        assertEquals("{\"Message\":\"exists\"}", conflict.getMessage());

        BasicHttpResponse bad = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        bad.setEntity(new StringEntity("[1]"));
        // A list body cannot be read as an ApiModel, and the exception for that has status code 0,
        // not the response's 200.
        assertEquals(0, assertThrows(ApiClientException.class,
                () -> new ClientResponseHandler<ApiModel>(gson, TypeToken.get(ApiModel.class)).handleResponse(bad)).getStatusCode());
        // The same 200 body gives null, not an exception, when Void is the type asked for.
        assertNull(new ClientResponseHandler<Void>(gson, TypeToken.get(Void.class)).handleResponse(bad));

        BaseHttpClient<?, ?> base = new VSphereEndpointsClient(endpoint, null).baseClient;
        // Building an address with a null query value throws ApiClientException.
        assertThrows(ApiClientException.class,
                () -> base.constructAddress(null, Collections.<String, Object>singletonMap("$top", null)));
    }
}
