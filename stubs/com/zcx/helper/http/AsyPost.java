/*
 * Stand-in for the zcx helper framework's request base (not served by any registry). A request
 * class names its path with @HttpInlet; execute posts the request's public fields (form()) as a form
 * (multipart/form-data when a field is a java.io.File, sent as that file's content) to
 * server() + path on a background thread, hands the JSON answer to parser(JSONObject) and calls
 * the AsyCallBack on the main thread: onStart, then onSuccess with the parsed answer or onFail
 * (parser gave null, or the request failed), then onEnd. Running a request takes away the
 * "nothing" that its last answer showed (AsyViewLayout).
 */
package com.zcx.helper.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyPost<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final AsyCallBack<T> asyCallBack;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyPost(AsyCallBack<T> asyCallBack) {
        this.asyCallBack = asyCallBack;
    }

    /** The address that the @HttpInlet path is appended to. */
    protected abstract String server();

    /** Turns the server's answer into the result; null means the request failed. */
    protected T parser(JSONObject jsonObject) throws Exception {
        return null;
    }

    protected void header(String name, String value) {
        headers.put(name, value);
    }

    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean isShow) {
        execute(null, isShow, 0, null);
    }

    public void execute(boolean isShow, int type) {
        execute(null, isShow, type, null);
    }

    public void execute(Object tag) {
        execute(null, true, 0, tag);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, true, type, null);
    }

    public void execute(Context context, Object tag) {
        execute(context, true, 0, tag);
    }

    public void execute(Context context, boolean isShow, int type) {
        execute(context, isShow, type, null);
    }

    private void execute(Context context, boolean isShow, final int type, final Object tag) {
        final String url = server() + getClass().getAnnotation(HttpInlet.class).value();
        final Map<String, Object> form = form();
        final Map<String, String> head = new LinkedHashMap<>(headers);
        final ProgressDialog dialog = isShow && context instanceof Activity && !((Activity) context).isFinishing()
                ? ProgressDialog.show(context, null, "加载中...") : null;
        final Handler main = new Handler(Looper.getMainLooper());
        AsyViewLayout.hide(getClass());
        call(new Step() {
            public void run() throws Exception {
                asyCallBack.onStart(type);
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                String toast;
                try {
                    JSONObject json = new JSONObject(post(url, head, form));
                    toast = json.optString("message");
                    result = parser(json);
                } catch (Exception e) {
                    Log.e("AsyPost", url, e);
                    toast = "网络不给力";
                }
                final T t = result;
                final String message = toast;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        call(new Step() {
                            public void run() throws Exception {
                                if (t != null) {
                                    asyCallBack.onSuccess(message, type, tag, t);
                                } else {
                                    asyCallBack.onFail(message, type);
                                }
                            }
                        });
                        call(new Step() {
                            public void run() throws Exception {
                                asyCallBack.onEnd(message, type, tag);
                            }
                        });
                    }
                });
            }
        });
    }

    /** The fields that are posted, read as the request is sent. */
    protected Map<String, Object> form() {
        Map<String, Object> form = new LinkedHashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value != null) {
                    form.put(field.getName(), value instanceof File ? value : String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }

    private static String post(String url, Map<String, String> headers, Map<String, Object> form) throws Exception {
        String boundary = "xgapp" + System.nanoTime();
        String type = form.values().stream().anyMatch(v -> v instanceof File)
                ? "multipart/form-data; boundary=" + boundary : "application/x-www-form-urlencoded; charset=UTF-8";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : form.entrySet()) {
            Object value = entry.getValue();
            if (type.startsWith("multipart")) {
                String file = value instanceof File ? "\"; filename=\"" + ((File) value).getName() : "";
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + file + "\"\r\n\r\n").getBytes("UTF-8"));
                body.write(value instanceof File ? Files.readAllBytes(((File) value).toPath()) : ((String) value).getBytes("UTF-8"));
                body.write("\r\n".getBytes("UTF-8"));
            } else {
                body.write(((body.size() > 0 ? "&" : "") + URLEncoder.encode(entry.getKey(), "UTF-8") + "="
                        + URLEncoder.encode((String) value, "UTF-8")).getBytes("UTF-8"));
            }
        }
        if (type.startsWith("multipart")) {
            body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                body.writeTo(out);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void call(Step step) {
        try {
            step.run();
        } catch (Exception e) {
            Log.e("AsyPost", "callback", e);
        }
    }
}
