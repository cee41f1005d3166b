/*
 * A collection of helpers. A lazily created singleton, reached through getUtilsTools, holds the
 * located city and offers instance methods for network and location checks, JSON-to-Map
 * conversion, date differences, BD-09 to GCJ-02 coordinate conversion, QR code and view bitmaps,
 * and saving images and downloaded files. The static methods cover input validation, deep copying,
 * the version name, opening the dialer and checking for installed apps, and they need no instance.
 * Apart from city, the instance holds no state, so the instance methods do not depend on the order
 * of calls.
 */
package com.lordenor.parentend.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class UtilsTools {
    /**
     * volatile makes the double-checked locking in getUtilsTools publish a fully constructed
     * instance to other threads.
     */
    private static volatile UtilsTools utilsTools = null;
    //定位得到的城市
    private String city;

    private UtilsTools() {
    }

    public static UtilsTools getUtilsTools() {
        // The outer check skips locking once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (utilsTools == null) {
            synchronized (UtilsTools.class) {
                if (utilsTools == null) {
                    utilsTools = new UtilsTools();
                }
            }
        }
        return utilsTools;
    }

    public void setCity(String city) {
        this.city = city;
    }

    //网络是否可用
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network, or an active network that is not yet
        // connected each give false.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //定位服务是否开启
    public boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either the GPS provider or the network provider being enabled counts as location being
        // on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * json对象转Map，嵌套对象为HashMap，数组为ArrayList；不是json对象时返回null
     */
    public Map<String, Object> jsonToMap(String json) {
        // Empty input returns null before any parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // A top-level array or primitive is rejected, so callers get either a map or null.
            if (!element.isJsonObject()) {
                return null;
            }
            return toMap(element.getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts each member recursively through toValue into a HashMap, which does not keep the
     * JSON key order.
     */
    private Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    /**
     * Maps JSON types to Java types: JSON null becomes null, an object becomes a Map, an array
     * becomes a List, a boolean becomes a Boolean, a number becomes an Integer, Long or Double,
     * and anything else becomes a String.
     */
    private Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // Plain integers of up to 18 digits are parsed as long, so they cannot overflow. For
            // example, 42 becomes Integer 42 and 3000000000 stays a Long, while 1.5, 1e3 or a
            // 19-digit number fall through to a Double.
            if (number.matches("-?\\d{1,18}")) {
                long value = Long.parseLong(number);
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    //两个日期相差的秒数（end - start），解析失败返回0
    public long dateDiff(String startTime, String endTime, String format) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        // Both strings are parsed with the same pattern. With yyyy-MM-dd HH:mm:ss, 10:00:00 to
        // 10:01:30 gives 90, an end before the start gives a negative value, and the division by
        // 1000 truncates leftover milliseconds toward zero.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return (sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 百度坐标(BD-09)转高德坐标(GCJ-02)，返回 {经度, 纬度}
     */
    public double[] bdToGaoDe(double bdLat, double bdLon) {
        // Removes the fixed offsets, converts the point to a radius and an angle, applies small
        // sine and cosine corrections to each, and converts back to Cartesian form.
        double xPi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // The result is longitude first and latitude second, the reverse of the parameter order.
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    //生成二维码
    public Bitmap generateBitmap(String content, int width, int height) {
        // Empty content or a non-positive size returns null before any encoding is attempted.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content be encoded, and a margin of 1 keeps only a thin quiet zone
        // around the code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix is indexed (x, y), so j is the column and i is the row; pixels are
                    // stored row by row, so with width 200 the point (x=3, y=2) lands at index
                    // 403.
                    pixels[i * width + j] = matrix.get(j, i) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    //视图截图
    public Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out reports a size of zero, so it is measured without
        // constraints and laid out at its natural size, clamped to at least 1x1 because
        // createBitmap rejects zero dimensions.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = Math.max(view.getMeasuredWidth(), 1);
            height = Math.max(view.getMeasuredHeight(), 1);
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the canvas white first so transparent areas of the view come out white in the
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 图片保存到系统相册，成功返回2，失败返回-1
     */
    public int saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        // Naming the file by the current milliseconds gives repeated saves distinct entries.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null when the media store refuses the entry, and that is reported as -1.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return -1;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Returns 2 only when an output stream opened and JPEG compression at quality 100
            // succeeded; try-with-resources closes the stream on every path.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? 2 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 下载的文件写到应用的下载目录，返回文件路径，失败返回null
     */
    public String saveFileToSDCard(Context context, ResponseBody body) {
        if (body == null) {
            return null;
        }
        // Prefers the app-specific external Download directory and falls back to a Download folder
        // under internal files when external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The suffix defaults to .pdf. Any content type whose subtype lacks "pdf" supplies the
        // suffix instead, so image/png gives .png, while application/pdf or a missing content type
        // keeps .pdf.
        String suffix = ".pdf";
        MediaType type = body.contentType();
        if (type != null && !type.subtype().contains("pdf")) {
            suffix = "." + type.subtype();
        }
        File file = new File(dir, "invoice_" + System.currentTimeMillis() + suffix);
        // Copies in 4 KB chunks; both streams close automatically, and any I/O error returns null.
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    //图片转Base64(png)
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The quality argument has no effect for lossless PNG, and NO_WRAP produces a single line
        // with no inserted line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    //富文本包一层html，图片适应屏幕宽度
    public String getHtmlData(String bodyHTML) {
        // The viewport meta tag and the img max-width rule fit images to the screen width, and
        // break-word wraps long unbroken text.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;} body{word-wrap:break-word;}</style>"
                + "</head>";
        // A null body becomes an empty body rather than the text "null".
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }

    //手机号：1开头的11位数字
    public static boolean isMobileNO(String mobile) {
        // The whole string must be a 1 followed by exactly ten more digits, so 12345678901 passes
        // and 1234567890 fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }

    //密码：6-16位字母或数字
    public static boolean isPasswordLegal(String password) {
        // Allows ASCII letters and digits only, 6 to 16 characters long, so abc123 passes while
        // abc12 and abc_123 fail.
        return !TextUtils.isEmpty(password) && password.matches("^[A-Za-z0-9]{6,16}$");
    }

    //序列化深拷贝，对象须可序列化，失败返回null
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T src) {
        // Serializes src to a byte array and reads it back, which builds a new object graph. Any
        // object in the graph that cannot be serialized, or any stream error, returns null, and a
        // null src also comes back as null.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(src);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            return (T) ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    //版本名
    public static String getVerName(Context context) {
        try {
            // Returns an empty string, never null, when the lookup fails or versionName is unset.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //拨打客服电话
    public static void goServiceView(Context context, String tel) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, and
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //是否安装了某个应用
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // A NameNotFoundException from the lookup is treated as the package not being
            // installed.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        // Delegates to isAvilible with a fixed package name.
        return isAvilible(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        // Delegates to isAvilible with a fixed package name.
        return isAvilible(context, "com.eg.android.AlipayGphone");
    }
}
