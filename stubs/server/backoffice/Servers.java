package backoffice;

import com.google.gson.JsonElement;
import payments.MiYaFrontEnd;
import payments.NewlandGateway;

/**
 * Starts the replacement back-office server and the two payment stand-ins together (README):
 * back office on 8089 (or args[0]), MiYa on 9191, Newland gateway on 8090, with the merchant keys
 * that the back office's data holds.
 */
public class Servers {
    public static void main(String[] args) throws Exception {
        BackOfficeServer backOffice = BackOfficeServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        new MiYaFrontEnd(option(backOffice, "MiYaKeyCode")).start(MiYaFrontEnd.DEFAULT_PORT);
        NewlandGateway gateway = new NewlandGateway(option(backOffice, "devKey")).start(8090);
        System.out.println("back office " + backOffice.url() + ", MiYa 127.0.0.1:" + MiYaFrontEnd.DEFAULT_PORT
                + ", Newland gateway " + gateway.baseUrl());
        Thread.currentThread().join();
    }

    /** The value of a POS option in the back office's data. */
    public static String option(BackOfficeServer backOffice, String name) {
        for (JsonElement row : backOffice.data().getAsJsonArray("posOpt")) {
            if (name.equals(row.getAsJsonObject().get("OptName").getAsString())) {
                return row.getAsJsonObject().get("OptValue").getAsString();
            }
        }
        return null;
    }
}
