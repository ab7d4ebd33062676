/*
 * Gives Gson an adapter for every ApiModel type, and it works through JsonObject trees so the
 * "$type" member can be written first and read before any object is created. On write, each model
 * property becomes a JSON member through Gson, so nested models come back through this factory. On
 * read, the class is picked from "$type" and the declared type, then each member is converted by
 * toValue, which recurses into arrays and objects and hands typed nested objects back to Gson.
 */
package dynamicops.api.client;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dynamicops.api.model.ApiModel;

/**
 * Reads and writes the models (ApiModel and its classes) as the server's JSON objects. The
 * server's type name travels in the "$type" member: on write it is taken from the model's class
 * through ApiModelTypesMap, unless the model kept one; on read it picks the class to create when that class fits the type
 * asked for, and nested objects that carry a known type name become instances of their class.
 */
class ApiModelAdapterFactory implements TypeAdapterFactory
{
    /**
     * The member name shared by write, read and typeName.
     */
    static final String TYPE_PROPERTY = "$type";

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Returning null lets Gson ask its next factory, so non-model types keep their normal
        // handling.
        if (!ApiModel.class.isAssignableFrom(type.getRawType()))
        {
            return null;
        }
        // The raw declared class is kept so that read creates it whenever "$type" does not name a
        // fitting subclass.
        return (TypeAdapter<T>) new ModelAdapter(gson, type.getRawType());
    }

    private static class ModelAdapter extends TypeAdapter<ApiModel>
    {
        private final Gson gson;

        private final Class<?> declaredType;

        private final TypeAdapter<JsonElement> elementAdapter;

        ModelAdapter(Gson gson, Class<?> declaredType)
        {
            this.gson = gson;
            this.declaredType = declaredType;
            this.elementAdapter = gson.getAdapter(JsonElement.class);
        }

        @Override
        public void write(JsonWriter out, ApiModel model) throws IOException
        {
            if (model == null)
            {
                out.nullValue();
                return;
            }
            // A type name kept from the server (one whose class did not fit) goes back as it came.
            JsonObject json = new JsonObject();
            // A "$type" kept as an ordinary property by read takes priority over the class
            // mapping.
            Object typeName = model.get(TYPE_PROPERTY);
            if (typeName == null)
            {
                typeName = ApiModelTypesMap.GetDotNetTypeFromJavaType(model.getClass());
            }
            // When neither a kept nor a mapped name exists, the object is written without "$type".
            if (typeName != null)
            {
                json.addProperty(TYPE_PROPERTY, typeName.toString());
            }
            for (Map.Entry<String, Object> property : model.getProperties().entrySet())
            {
                // Skipped here so that a kept "$type" is not written a second time.
                if (!TYPE_PROPERTY.equals(property.getKey()))
                {
                    json.add(property.getKey(), gson.toJsonTree(property.getValue()));
                }
            }
            elementAdapter.write(out, json);
        }

        @Override
        public ApiModel read(JsonReader in) throws IOException
        {
            JsonElement json = elementAdapter.read(in);
            if (json == null || json.isJsonNull())
            {
                return null;
            }
            if (!json.isJsonObject())
            {
                // Arrays and primitives cannot fill a model, so they fail instead of yielding an
                // empty one.
                throw new JsonParseException("Expected an object for " + declaredType.getName() + " but was " + json);
            }
            JsonObject object = json.getAsJsonObject();
            Class<?> modelClass = declaredType;
            Class<?> namedClass = ApiModelTypesMap.GetJavaTypeFromDotNetType(typeName(object));
            // For example, with declared type Base and "$type" naming a mapped subclass of Base,
            // that subclass is created; an unknown or unrelated name leaves Base and keeps the
            // name as a property.
            boolean typeResolved = namedClass != null && declaredType.isAssignableFrom(namedClass);
            if (typeResolved)
            {
                modelClass = namedClass;
            }
            ApiModel model;
            try
            {
                // Needs a no-argument constructor reachable by reflection; any reflective failure
                // surfaces as JsonParseException.
                model = (ApiModel) modelClass.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException ex)
            {
                throw new JsonParseException("Cannot create " + modelClass.getName(), ex);
            }
            for (Map.Entry<String, JsonElement> member : object.entrySet())
            {
                // A resolved "$type" is dropped because write derives it again from the class; an
                // unresolved one is stored so write sends it back.
                if (!typeResolved || !TYPE_PROPERTY.equals(member.getKey()))
                {
                    model.set(member.getKey(), toValue(member.getValue()));
                }
            }
            return model;
        }

        private Object toValue(JsonElement json)
        {
            if (json == null || json.isJsonNull())
            {
                return null;
            }
            if (json.isJsonPrimitive())
            {
                JsonPrimitive primitive = json.getAsJsonPrimitive();
                if (primitive.isBoolean())
                {
                    return primitive.getAsBoolean();
                }
                if (primitive.isNumber())
                {
                    // Read as BigDecimal so no digits are lost: 42 and 1.0 become Long 42 and 1,
                    // while 2.5, or a whole number too big for a long, becomes a Double.
                    BigDecimal number = primitive.getAsBigDecimal();
                    try
                    {
                        return number.longValueExact();
                    }
                    catch (ArithmeticException notWhole)
                    {
                        return number.doubleValue();
                    }
                }
                // Strings, and any other primitive, are kept as their text.
                return primitive.getAsString();
            }
            if (json.isJsonArray())
            {
                // Arrays become lists whose elements are converted by the same rules, recursively.
                List<Object> list = new ArrayList<Object>();
                for (JsonElement element : (JsonArray) json)
                {
                    list.add(toValue(element));
                }
                return list;
            }
            JsonObject object = json.getAsJsonObject();
            Class<?> namedClass = ApiModelTypesMap.GetJavaTypeFromDotNetType(typeName(object));
            // For a mapped ApiModel class this re-enters the factory's adapter with that class as
            // the declared type.
            if (namedClass != null)
            {
                return gson.fromJson(object, namedClass);
            }
            // Objects with no known type name become maps in member order, keeping any "$type" as
            // an ordinary key.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, JsonElement> member : object.entrySet())
            {
                map.put(member.getKey(), toValue(member.getValue()));
            }
            return map;
        }

        private static String typeName(JsonObject object)
        {
            JsonElement typeName = object.get(TYPE_PROPERTY);
            // A missing, null, object or array "$type" counts as no type name, so the object is
            // treated as untyped.
            return typeName != null && typeName.isJsonPrimitive() ? typeName.getAsString() : null;
        }
    }
}
