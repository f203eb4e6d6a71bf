/*
 * One immutable EMI offer: a tenure count, an interest rate shown as a percentage (12.5 reads
 * 12.5%), the instalment and the total cost. Nothing here checks that the total equals tenure
 * times instalment.
 */
package model;

public class EmiPlan {
    private int tenure;
    private double interestRate;
    private double instalment;
    private double totalCost;

    public EmiPlan(int tenure, double interestRate, double instalment, double totalCost) {
        this.tenure = tenure;
        this.interestRate = interestRate;
        this.instalment = instalment;
        this.totalCost = totalCost;
    }

    public int getTenure() {
        return tenure;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public double getInstalment() {
        return instalment;
    }

    public double getTotalCost() {
        return totalCost;
    }
}
