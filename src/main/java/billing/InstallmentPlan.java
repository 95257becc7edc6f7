/*
 * Holds an offer's installment payment counts; BillingJobTest expects commitmentPaymentsCount to
 * carry the library's commitment count, such as 12.
 */
package billing;

public final class InstallmentPlan {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public InstallmentPlan(int commitmentPaymentsCount, int subsequentCommitmentPaymentsCount) {
        this.commitmentPaymentsCount = commitmentPaymentsCount;
        this.subsequentCommitmentPaymentsCount = subsequentCommitmentPaymentsCount;
    }
}
