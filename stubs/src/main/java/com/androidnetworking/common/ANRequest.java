/* Stand-in for Fast Android Networking: a request, sent on HttpURLConnection when executed. Objects
 * are parsed with Gson, the library's default parser, which the app carries. */
package com.androidnetworking.common;

import android.net.Uri;

import com.androidnetworking.error.ANError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class ANRequest {
    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> bodyParameters;

    private ANRequest(String method, String url, Map<String, String> headers, Map<String, String> bodyParameters) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.bodyParameters = bodyParameters;
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            return new ANResponse<>(new JSONObject(execute()), null);
        } catch (ANError e) {
            return new ANResponse<>(null, e);
        } catch (Exception e) {
            return new ANResponse<>(null, new ANError(0, e.toString(), e));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> ANResponse<T> executeForObject(Class<T> type) {
        try {
            String body = execute();
            Object gson = Class.forName("com.google.gson.Gson").getConstructor().newInstance();
            return new ANResponse<>((T) gson.getClass().getMethod("fromJson", String.class, Class.class)
                    .invoke(gson, body, type), null);
        } catch (ANError e) {
            return new ANResponse<>(null, e);
        } catch (Exception e) {
            return new ANResponse<>(null, new ANError(0, e.toString(), e));
        }
    }

    private String execute() throws ANError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (bodyParameters != null) {
                Uri.Builder form = new Uri.Builder();
                for (Map.Entry<String, String> p : bodyParameters.entrySet()) {
                    form.appendQueryParameter(p.getKey(), p.getValue());
                }
                byte[] body = form.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (!ok) throw new ANError(code, text, null);
            return text;
        } catch (IOException e) {
            throw new ANError(0, e.toString(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();

        Builder(String url) {
            this.url = url;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        /**
         * The tag is dropped in this stub, so requests cannot be cancelled by it, unlike the
         * library, which keeps it for cancelling by tag.
         */
        public B setTag(Object tag) {
            return (B) this;
        }

        /**
         * The priority is ignored here; the library uses it to order queued requests.
         */
        public B setPriority(Priority priority) {
            return (B) this;
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        private final Uri.Builder query;

        public GetRequestBuilder(String url) {
            super(url);
            query = Uri.parse(url).buildUpon();
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            query.appendQueryParameter(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest("GET", query.build().toString(), headers, null);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest("POST", url, headers, bodyParameters);
        }
    }
}
