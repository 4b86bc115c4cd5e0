/*
 * Makes an OkHttp Cookie survive Java serialization. writeObject stores the cookie's fields one by
 * one in a fixed order, and readObject reads them back in the same order and rebuilds a Cookie.
 * getCookies returns that rebuilt cookie when present, and the constructor's cookie otherwise.
 */
package com.talritix.renda.global;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {

    //声明为transient类型，不走默认序列化，由下面的writeObject/readObject方法手动序列化
    private final transient Cookie cookies;
    /**
     * Set only by readObject. After deserialization the transient final field cookies is null, so
     * this field is the one that holds the data.
     */
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * 获取cookies
     *
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * 自定义序列化方法
     *
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order must match the read order in readObject field for field; adding or
        // reordering a field breaks data stored earlier.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * 自定义反序列化操作
     *
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        // Only persistent cookies get the stored expiry back. hostOnly chooses hostOnlyDomain, so
        // the rebuilt cookie keeps the same domain matching rule as the one written.
        builder = persistent ? builder.expiresAt(expiresAt) : builder;
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
