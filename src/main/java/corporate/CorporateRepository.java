package corporate;

/**
 * The corporate account's invited users, held by UserInvitedCorporateViewModel. No call on it is
 * known yet.
 */
public class CorporateRepository {
}
