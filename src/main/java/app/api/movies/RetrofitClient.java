package app.api.movies;

import c.c.c.e_2;

import d.j0.c_2;
import d.x;

import f.o;
import f.r.a.a_2;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {
    public static o retrofit = null;
    public static o.b_2 retrofitBuilder = null;
    public final static x httpClient;
    static {
        // This runs once when the class loads. Both timeouts set here are 60 seconds, and the
        // client is shared by the built instance.
        x.b_2 clientBuilder = new x.b_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.u = c_2.c("timeout", 60L, unit);
        clientBuilder.t = c_2.c("timeout", 60L, unit);
        httpClient = new x(clientBuilder);
        o.b_2 builder = new o.b_2();
        builder.a("https://movies.example/");
        e_2 gson = new e_2();
        a_2 convertorFactory = new a_2(gson);
        builder.d_4.add(convertorFactory);
        builder.b = httpClient;
        retrofitBuilder = builder;
        retrofit = builder.b();
    }
}
