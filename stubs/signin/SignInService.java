// Stand-in for the Facebook and Google sign-in services, which can't be had here. Nothing is
// asked of a real service: signIn hands the screen the account set for the service, by default
// one stand-in account per service, as a service would after the user agreed to share it.
package signin;

public final class SignInService {

    public static final SignInService FACEBOOK = new SignInService("facebook");
    public static final SignInService GOOGLE = new SignInService("google");

    /** What a service shares of the signed-in account. */
    public static final class Account {
        public final String email;
        public final String firstName;
        public final String lastName;

        public Account(String email, String firstName, String lastName) {
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    public interface Callback {
        void onAccount(Account account);
    }

    private Account account;

    private SignInService(String name) {
        account = new Account(name + ".user@example.com", "Stand-in", name.substring(0, 1).toUpperCase() + name.substring(1));
    }

    /** The account the next sign-in hands over. */
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Never reports a cancel or failure, unlike a real sign-in, which the user can decline.
     */
    public void signIn(Callback callback) {
        callback.onAccount(account);
    }
}
