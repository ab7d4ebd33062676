package dynamicops.api.client;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Enums as the server writes them: by name in any case, or by number (the constant's ordinal).
 * They are written by name; a name or number that no constant has reads as null.
 */
class EnumAdapterFactory implements TypeAdapterFactory
{
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        Class<?> rawType = type.getRawType();
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class)
        {
            return null;
        }
        if (!rawType.isEnum())
        {
            // A constant with a body is a subclass of its enum.
            rawType = rawType.getSuperclass();
        }
        return (TypeAdapter<T>) new EnumAdapter(rawType);
    }

    private static class EnumAdapter<E extends Enum<E>> extends TypeAdapter<E>
    {
        private final E[] constants;

        EnumAdapter(Class<E> enumType)
        {
            this.constants = enumType.getEnumConstants();
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException
        {
            if (value == null)
            {
                out.nullValue();
            }
            else
            {
                out.value(value.name());
            }
        }

        @Override
        public E read(JsonReader in) throws IOException
        {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER)
            {
                int ordinal = in.nextInt();
                return ordinal >= 0 && ordinal < constants.length ? constants[ordinal] : null;
            }
            String name = in.nextString();
            for (E constant : constants)
            {
                if (constant.name().equalsIgnoreCase(name))
                {
                    return constant;
                }
            }
            return null;
        }
    }
}
