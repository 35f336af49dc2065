// Stands in for the app's remote HTTP JSON API (which can't be had here): the account endpoints of the
// server replacement (sign-up, sign-in, session, password, recovery, deactivation, e-mail check, support).
package server;

import java.util.Collections;

class AccountApi {

    static void register(ApiServer s) {
        // NewUserRequest: username, fullname, password, photo, email, referrer, language, facebookId,
        // sex, age, sex_orientation, clientId, gcm_regId
        s.on("account.signUp", c -> {
            State.Account a = c.state.signUp(c.str("username"), c.str("password"), c.str("email"), c.str("fullname"),
                    c.integer("sex"), c.integer("age"), c.integer("sex_orientation"));
            a.gcmRegId = c.str("gcm_regId");
            return authorized(c, a, c.state.newToken(a.id));
        });
        // LoginRequest: username (login or e-mail), password, clientId
        s.on("account.signIn", c -> {
            State.Account a = c.state.signIn(c.str("username"), c.str("password"));
            return authorized(c, a, c.state.newToken(a.id));
        });
        // on start with a stored session: clientId, accountId, accessToken, gcm_regId
        s.on("account.authorize", c -> {
            State.Account a = c.session();
            if (!c.str("gcm_regId").isEmpty()) a.gcmRegId = c.str("gcm_regId");
            return authorized(c, a, c.str("accessToken"));
        });
        s.on("account.logOut", c -> {
            c.session();
            c.state.logOut(c.str("accessToken"));
            return Json.ok();
        });
        s.on("account.recovery", c -> {
            State.Account a = c.str("email").contains("@") ? c.state.findLogin(c.str("email")) : null;
            if (a == null) throw new ApiException(ApiException.NOT_FOUND, "no account with this e-mail");
            c.state.addTicket(a.id, "recovery", a.id, a.email, "Password recovery", "");
            return Json.ok();
        });
        s.on("account.setPassword", c -> {
            c.state.setPassword(c.me(), c.str("currentPassword"), c.str("newPassword"));
            return Json.ok();
        });
        s.on("account.deactivate", c -> {
            c.state.deactivate(c.me(), c.str("currentPassword"));
            return Json.ok();
        });
        // error = the address is taken (or no address)
        s.on("app.checkEmail", c -> {
            if (!c.str("email").contains("@")) throw new ApiException(ApiException.INVALID, "invalid e-mail");
            if (c.state.findLogin(c.str("email")) != null) throw new ApiException(ApiException.EMAIL_TAKEN, "e-mail already used");
            return Json.ok();
        });
        // UsernameCheckRequest (sign-up): error = the username is taken
        s.on("app.checkUsername", c -> {
            if (c.state.findLogin(c.str("username")) != null) throw new ApiException(ApiException.USERNAME_TAKEN, "username already used");
            return Json.ok();
        });
        s.on("support.sendTicket", c -> {
            State.Account a = c.me();
            c.state.addTicket(a.id, "support", 0, c.str("email"), c.str("subject"), c.str("detail"));
            return Json.ok();
        });
        s.page("term.php", "Terms of use", "By using this app you agree to treat other members with respect.");
        s.page("privacy.php", "Privacy policy", "Your profile data is used only to run the service.");
        s.page("app.thanks", "Thanks", "Thanks to everyone who helped make this app.");
    }

    /** The reply Kernel.authorize reads: accountId, accessToken and the account (one-element array). */
    static Json authorized(Call c, State.Account a, String token) {
        return Json.ok().with("accountId", a.id).with("accessToken", token)
                .with("account", Collections.singletonList(Json.account(c.state, a)));
    }
}
